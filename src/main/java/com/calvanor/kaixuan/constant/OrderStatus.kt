/*
 * Names four work order states, paired with integer codes 0 to 3.
 */
package com.calvanor.kaixuan.constant

enum class OrderStatus(status: Int) {
    UNDONE(0),
    DOING(1),
    TESTING(2),
    DONE(3)
}
