/*
 * Carries one location sample with latitude and longitude kept as strings and a Long time.
 */
package com.calvanor.kaixuan.entity

data class LocationBean(val latitude: String, val longitude: String, val locationTime: Long)
