/*
 * Pairs a phone number with its verification code as one immutable login value.
 */
package com.calvanor.kaixuan.entity

data class LoginPhoneBean(
    val phone: String,

    val verifyCode: String

)
