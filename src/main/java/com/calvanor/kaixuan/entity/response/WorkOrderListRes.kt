/*
 * Holds one page of work-order records plus paging counters: current page, page size, page count
 * and total.
 */
package com.calvanor.kaixuan.entity.response

data class WorkOrderListRes(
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
