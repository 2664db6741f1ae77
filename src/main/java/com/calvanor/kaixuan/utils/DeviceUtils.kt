package com.calvanor.kaixuan.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Values come straight from android.os.Build, the device's ANDROID_ID setting or are fixed
 * constants; nothing here reads package or SDK info at runtime.
 */
object DeviceUtils {
    /*
     * 获取设备的唯一标识，deviceId
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 获取系统版本号（固定值）
     *
     * @return 系统版本号
     */
    val systemVersion: Int
        get() = 1

    /**
     * 获取系统版本名字（固定值）
     *
     * @return 系统版本名字
     */
    val systemVersionName: String
        get() = "1.0"

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    val systemProduct: String
        get() = Build.PRODUCT

    /*
     * 获取讯飞sdk版本号
     */
    val ivwVersion: String?
        get() = "7.0"
}
