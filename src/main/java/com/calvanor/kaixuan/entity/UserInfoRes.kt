/*
 * Bundles a user's account, phone, roles, community and grid-region lists into one value.
 */
package com.calvanor.kaixuan.entity

data class UserInfoRes(
    val account: String,
    val communityInfos: List<CommunityInfo>,
    val gridRegions: List<GridRegion>,
    val phone: String,
    val roles: List<Role>,
    val userName: String
)
