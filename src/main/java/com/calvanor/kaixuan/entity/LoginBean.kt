/*
 * Pairs an account with its password as one immutable login value.
 */
package com.calvanor.kaixuan.entity

data class LoginBean(
    val account: String, val password: String
)
