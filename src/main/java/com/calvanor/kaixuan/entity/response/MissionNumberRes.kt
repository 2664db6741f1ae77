/*
 * Holds a count, num, for one orderStatus value.
 */
package com.calvanor.kaixuan.entity.response

data class MissionNumberRes(
    val num: Int,
    val orderStatus: Int
)
