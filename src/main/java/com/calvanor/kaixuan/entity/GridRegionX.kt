/*
 * Holds one grid region record as an immutable value: its own code and name, its parent's code and
 * name, contact names and phones, a house count and create and update audit fields.
 */
package com.calvanor.kaixuan.entity

/**
 * createTime, position and updateTime are typed Any, so they accept any non-null value unchecked.
 */
data class GridRegionX(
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
    val houseNum: Int,
    val id: Int,
    val leaderName: String,
    val leaderPhone: String,
    val name: String,
    val parentCode: String,
    val parentName: String,
    val position: Any,
    val range: String,
    val remark: String,
    val updateTime: Any,
    val updateUser: String
)
