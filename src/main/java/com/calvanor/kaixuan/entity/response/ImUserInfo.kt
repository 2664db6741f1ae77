/*
 * Pairs a user's id with their name, both as non-null strings.
 */
package com.calvanor.kaixuan.entity.response

data class ImUserInfo(
    val userId: String,
    val userName: String
)
