/*
 * Holds one version record's name, message and url; fields typed Any take any non-null value.
 */
package com.calvanor.kaixuan.entity

data class VersionRes(
    val createTime: Any,
    val createUser: String,
    val delFlag: Int,
    val id: Int,
    val message: String,
    val updateTime: Any,
    val updateUser: Any,
    val url: String,
    val versionCode: Any,
    val versionName: String
)
