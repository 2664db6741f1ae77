/*
 * Declares a Retrofit service with one GET call that returns the super manager account list
 * wrapped in BaseData.
 */
package com.calvanor.kaixuan.api

import com.allen.library.bean.BaseData
import com.calvanor.kaixuan.entity.SuperManagerAccount

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET

interface CommandApi {
    @GET("/kx-admin/agora/getSuperManagerList")
    fun getSuperManagerList(): Observable<BaseData<ArrayList<SuperManagerAccount>>>
}
