/*
 * Immutable value holding a login result: token name and value, login flag, four timeout figures,
 * device, and the user's name, phone and ids.
 */
package com.calvanor.kaixuan.entity

data class LoginRes(
    val tokenName: String,
    val tokenValue: String,
    val isLogin: Boolean,
    val loginId: String,
    val loginType: String,
    val tokenTimeout: Int,
    val sessionTimeout: Int,
    val tokenSessionTimeout: Int,
    val tokenActivityTimeout: Int,
    val loginDevice: String,
    val userName: String,
    val phone: String,
    val id: String,
    val agoraIdM: String,
    val sign: String,
)
