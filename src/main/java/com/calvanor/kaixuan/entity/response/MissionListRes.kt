/*
 * Holds one page of mission records with paging totals, while countId, maxLimit and orders stay
 * untyped as Any.
 */
package com.calvanor.kaixuan.entity.response

data class MissionListRes(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordX>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
