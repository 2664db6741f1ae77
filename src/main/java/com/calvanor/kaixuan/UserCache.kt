package com.calvanor.kaixuan

/**
 * The signed-in user, in memory: filled at login, cleared at logout and password change.
 */
object UserCache {
    var token: String = ""
    var userId: String = ""
    var userName: String = ""
    var phone: String = ""
    var agoraIdM: String = ""
    var agoraIdMSig: String = ""
}
