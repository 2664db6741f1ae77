/*
 * Holds a single non-null tokenName string, with data-class equality and copy.
 */
package com.calvanor.kaixuan.entity

data class GetCodeRes(
    val tokenName: String
)
