/*
 * Carries one page of Role entries plus counters locating that page.
 */
package com.calvanor.kaixuan.entity

data class RolesResp(
    val list: List<Role>,
    val pageNum: Int,
    val pageSize: Int,
    val startIndex: Int,
    val totalPage: Int,
    val totalRecord: Int
)
