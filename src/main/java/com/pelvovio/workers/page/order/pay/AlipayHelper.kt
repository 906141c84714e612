/*
 * Runs an Alipay payment off the main thread and returns the result map to the callback. doAlipay
 * starts a new thread that calls PayTask.payV2 and posts the result as a Message to mHandler. That
 * Handler is bound to the Looper of the thread that constructed this helper, so onAlipayResult
 * runs on that thread.
 */
package com.pelvovio.workers.page.order.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask

class AlipayHelper(private val callback: AlipayCallback, activity: Activity) {

    interface AlipayCallback {
        fun onAlipayResult(result: Map<String, String>)
    }

    var activity: Activity = activity

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            @Suppress("UNCHECKED_CAST") val result =
                msg.obj as Map<String, String>
            callback.onAlipayResult(result)
        }
    }

    fun doAlipay(paymentInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the payment flow ends, which is why it runs on its own thread
            // instead of the caller's.
            val result = alipay.payV2(paymentInfo, true)
            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
