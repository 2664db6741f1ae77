/*
 * True when the string is non-null and has at least one character.
 */
package com.calvanor.kaixuan.utils

object StringUtil {
    fun isNotEmpty(str: String?): Boolean {
        return !str.isNullOrEmpty()
    }
}
