/*
 * Declares the Retrofit service for account actions against the kx-admin backend: password and SMS
 * login, verification codes, logout, user lookups, unregistering, password change and the version
 * check. Each call returns an RxJava Observable of BaseData, so no request is sent until a caller
 * subscribes.
 */
package com.calvanor.kaixuan.api

import com.allen.library.bean.BaseData
import com.calvanor.kaixuan.entity.LoginRes
import com.calvanor.kaixuan.entity.RolesResp
import com.calvanor.kaixuan.entity.UserInfoRes
import com.calvanor.kaixuan.entity.VersionRes
import com.calvanor.kaixuan.entity.response.ImUserInfo

import io.reactivex.Observable

import java.util.List

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi{
    /**
     * FormUrlEncoded makes the Field values travel in the form body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/kx-admin/login/accountPasswordLogin")
    fun login(@Field("account") account: String, @Field("password") password: String): Observable<BaseData<LoginRes>>

    @GET("/kx-admin/login/sendVerifyCode")
    fun getCode(@Query("phone") phone: String): Observable<BaseData<Boolean>>

    /**
     * Sends the phone and code as query parameters on a GET, so they appear in the request URL.
     */
    @GET("/kx-admin/login/accountSmsLogin")
    fun loginPhone(@Query("phone") phone: String, @Query("verifyCode") verifyCode: String): Observable<BaseData<LoginRes>>

    @GET("/kx-admin/login/logout")
    fun logout(): Observable<BaseData<Boolean>>

    @GET("/kx-admin/user/getUser")
    fun getUser(@Query("account") account: String): Observable<BaseData<UserInfoRes>>

    /**
     * Pages through users matching condition, with pageNo and pageSize sent as query parameters.
     */
    @GET("/kx-admin/user/list")
    fun getUserList(
        @Query("condition") condition: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseData<RolesResp>>

    /**
     * Takes the id list as one string query parameter, so any joining of several ids is left to
     * the caller.
     */
    @POST("/kx-admin/user/getUserInfoByUserId")
    fun getUserInfoByUserId(@Query("userIdList") userIdList: String): Observable<BaseData<List<ImUserInfo>>>


    @POST("/kx-admin/login/sendUnregisterApplication")
    fun sendUnregisterApplication(@Query("account") account: String): Observable<BaseData<Boolean>>

    @FormUrlEncoded
    @POST("/kx-admin/password/updatePassword")
    fun updatePassword(
        @Field("verifyCode") verifyCode: String,
        @Field("confirmPassword") confirmPassword: String,
        @Field("mobile") mobile: String,
        @Field("newPassword") newPassword: String
    ): Observable<BaseData<Boolean>>

    @GET("/kx-admin/version/getVersion")
    fun getVersion(): Observable<BaseData<VersionRes>>

}
