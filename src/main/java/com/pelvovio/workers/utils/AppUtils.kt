/*
 * Answers three capability checks for a Context: whether the WeChat package is installed, whether
 * the Alipay package is installed, and whether biometric authentication is ready to use.
 */
package com.pelvovio.workers.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager

/**
 * 微信以及支付宝工具类
 */
object AppUtils {
    /**
     * 微信是否安装
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        var installed = true
        try {
            // Only the exception matters here. A found package leaves installed true, and the
            // returned info is discarded.
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }
    /**
     * 支付宝是否安装
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        var installed = true
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * 是否支持人脸识别
     */
    fun isFaceSupport(context: Context):Boolean{
        val biometricManager = BiometricManager.from(context)
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, yields
        // false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }
}
