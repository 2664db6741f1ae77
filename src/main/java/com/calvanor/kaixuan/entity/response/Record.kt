/*
 * Holds one response record as an immutable value that is compared, hashed and copied using all
 * nineteen constructor properties.
 */
package com.calvanor.kaixuan.entity.response

/**
 * createTime, lat, lng, remark and updateTime are non-null Any, so each accepts a value of any
 * type.
 */
data class Record(
    val address: String,
    val contact: String,
    val content: String,
    val createTime: Any,
    val createUser: String,
    val delFlag: Int,
    val distributeTime: String,
    val id: Int,
    val lat: Any,
    val lng: Any,
    val orderCode: String,
    val orderType: String,
    val orderTypeName: String,
    val orderSource: Int,
    val priority: Int,
    val remark: Any,
    val title: String,
    val updateTime: Any,
    val updateUser: String
)
