/*
 * Holds one grid region record: codes linking it to a parent region, contact names and phones for
 * its leader, grid person and two assistants, and creation and update fields.
 */
package com.calvanor.kaixuan.entity

/**
 * createTime, houseNum and updateTime are typed Any, so readers must check their runtime type
 * before using them.
 */
data class GridRegion(
    val assiperson1Name: String,
    val assiperson1Phone: String,
    val assiperson2Name: String,
    val assiperson2Phone: String,
    val code: String,
    val createTime: Any,
    val createUser: String,
    val delFlag: Int,
    val gridpersonName: String,
    val gridpersonPhone: String,
    val houseNum: Any,
    val id: Int,
    val leaderName: String,
    val leaderPhone: String,
    val name: String,
    val parentCode: String,
    val parentName: String,
    val range: String,
    val remark: String,
    val updateTime: Any,
    val updateUser: String,
)
