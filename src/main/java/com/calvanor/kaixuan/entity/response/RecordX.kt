/*
 * Holds a second response record shape as an immutable value that is compared and copied using all
 * eighteen properties.
 */
package com.calvanor.kaixuan.entity.response

/**
 * Unlike Record, lat and lng here are Double, while content, detail and files stay untyped Any.
 */
data class RecordX(
    val address: String,
    val code: String,
    val content: Any,
    val createTime: String,
    val creator: String,
    val detail: Any,
    val files: Any,
    val handler: String,
    val handlerName: String,
    val handlers: Handlers,
    val lat: Double,
    val lng: Double,
    val plate: String,
    val plates: List<String>,
    val selfProcess: Boolean,
    val source: Int,
    val status: Int,
    val title: String
)
