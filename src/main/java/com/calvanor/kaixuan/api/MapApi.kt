/*
 * Declares Retrofit calls that report a device location to two server endpoints, each returned as
 * an RxJava Observable wrapped in BaseData.
 */
package com.calvanor.kaixuan.api

import com.allen.library.bean.BaseData
import com.calvanor.kaixuan.entity.LocationBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MapApi {
    @POST("/location/report")
    fun uploadLocation(@Body locationBean: LocationBean): Observable<BaseData<LocationBean>>

    /**
     * Sends every value as a URL query parameter, with latitude and longitude passed as strings.
     */
    @POST("/kx-admin/location/report")
    fun uploadLocationInfo(
        @Query("userCode") userCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("locationType") locationType: Int,
        @Query("accuracy") accuracy: Float
    ): Observable<BaseData<Boolean>>
}
