/*
 * One super manager account, carrying only its user name.
 */
package com.calvanor.kaixuan.entity

data class SuperManagerAccount(
    val userName: String
)
