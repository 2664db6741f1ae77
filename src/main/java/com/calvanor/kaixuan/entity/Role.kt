/*
 * Holds one user's account, contact, position, role, community and grid data as an immutable
 * value.
 */
package com.calvanor.kaixuan.entity

data class Role(
    val account: String,
    val agoraIdM: Any,
    val agoraIdP: Any,
    val backlog: Any,
    val communityCodes: List<String>,
    val communityInfos: List<CommunityInfoX>,
    val gridCodes: List<String>,
    val gridRegions: List<GridRegionX>,
    val id: Int,
    val isOnline: Any,
    val latitude: Any,
    val longitude: Any,
    val order: Any,
    val phone: String,
    val position: String,
    val roleCodes: List<Any>,
    val roles: Any,
    val userName: String
)
