package com.calvanor.kaixuan.entity.response

/**
 * Handlers keyed by phone number.
 */
data class Handlers(
    val `10000000001`: String,
    val `10000000002`: String,
    val `10000000003`: String
)
