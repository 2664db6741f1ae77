/*
 * Declares Retrofit calls for work order data: a GET for per-status counts and two POSTs that each
 * send a request bean as the request body and return a page of MissionListRes.
 */
package com.calvanor.kaixuan.api

import com.allen.library.bean.BaseData
import com.calvanor.kaixuan.entity.request.MissionRequestBean
import com.calvanor.kaixuan.entity.request.WorkOrderRequestBean
import com.calvanor.kaixuan.entity.response.MissionListRes
import com.calvanor.kaixuan.entity.response.MissionNumberRes

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MissionApi {
    @GET("/work/order/statistic")
    fun getMissionNumber(): Observable<BaseData<MutableList<MissionNumberRes>>>

    @POST("/work/order/page")
    fun getMissionList(
        @Body missionRequestBean: MissionRequestBean
    ): Observable<BaseData<MissionListRes>>

    /**
     * Uses the kx-admin path prefix and a different request bean from getMissionList, but returns
     * the same page type.
     */
    @POST("/kx-admin/workorder/page")
    fun getWorkOrderList(
        @Body workOrderRequestBean: WorkOrderRequestBean
    ): Observable<BaseData<MissionListRes>>

}
