/*
 * Pairs a number with a tab index in one immutable object.
 */
package com.calvanor.kaixuan.entity

class MissionMessageNumber(
    val number: Int,
    val tabIndex: Int
) {
    companion object {
        /**
         * Creates a new object on each call; nothing is cached.
         */
        fun getInstance(number: Int, tabIndex: Int): MissionMessageNumber {
            return MissionMessageNumber(number, tabIndex)
        }
    }
}
