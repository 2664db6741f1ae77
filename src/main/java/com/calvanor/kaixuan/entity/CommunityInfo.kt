/*
 * Holds one community's record: counts of facilities, buildings, staff and population groups, plus
 * the names and phone numbers of its leaders, managers and security contacts, and a parent code
 * and name. As a data class it gets value equality, copy and component functions over every field.
 */
package com.calvanor.kaixuan.entity

/**
 * The create and update fields are typed Any, so callers must check their runtime type before use;
 * all other fields are non-null.
 */
data class CommunityInfo(
    val carbarnNum: Int,
    val code: String,
    val communityArea: String,
    val communityName: String,
    val createTime: Any,
    val createUser: Any,
    val delFlag: Int,
    val firecockNum: Int,
    val gatesentryNum: Int,
    val gridNum: Int,
    val gridPersonNum: Int,
    val highbuildNum: Int,
    val houseNum: Int,
    val id: Int,
    val keypersonNum: Int,
    val keyunit: String,
    val keyunitNum: Int,
    val leaderName: String,
    val leaderPhone: String,
    val managerName: String,
    val managerPhone: String,
    val neighbourhoodNum: Int,
    val parentCode: String,
    val parentName: String,
    val partyMemberNum: Int,
    val populationMigrant: Int,
    val populationOverSixty: Int,
    val populationRegister: Int,
    val propertyNum: Int,
    val remark: String,
    val schoolNum: Int,
    val securityName: String,
    val securityPersonNum: Int,
    val securityPhone: String,
    val shopNum: Int,
    val smokeNum: Int,
    val updateTime: Any,
    val updateUser: Any,
    val viceleaderName: String,
    val viceleaderPhone: String,
    val volunteerNum: Int
)
