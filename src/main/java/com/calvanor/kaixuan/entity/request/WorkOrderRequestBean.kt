/*
 * Work order query values, with Long paging counters, nullable status, source and days filters,
 * and two Boolean flags.
 */
package com.calvanor.kaixuan.entity.request

data class WorkOrderRequestBean(
    var current: Long,
    val communityCode: String = "",
    var gridCode: String = "",
    var status: Int?,
    var source: Int?,
    var days: Int?,
    var fromTerminal: Boolean,
    var querySubmit: Boolean,
    var size: Long
)
