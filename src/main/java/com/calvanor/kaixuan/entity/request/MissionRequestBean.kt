/*
 * Holds the paging counters plus the status, handler and type filters for a mission list query.
 */
package com.calvanor.kaixuan.entity.request

data class MissionRequestBean(
    val current: Int,
    var handlerUserCode: String = "",
    val orderStatus: Int,
    var orderType: String = "",
    val size: Int
)
