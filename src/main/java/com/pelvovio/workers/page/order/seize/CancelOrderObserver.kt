/*
 * Handles the response of a preliminary request that carries a description and a money amount. On
 * success it opens a CancelOrderDialog titled per isStop, and a submitted non-empty reason
 * triggers either seizeBut with STOP or cancelOrder inside the view model's loading dialog.
 * Success broadcasts a myReceivingOrders RxBus event and finishes the page; failures toast a
 * message.
 */
package com.pelvovio.workers.page.order.seize

import android.content.Context

import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.dis.GetMoneyEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.widget.CancelOrderDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * isStop selects the stop branch or the cancel branch for the title, the prompts and the request
 * sent; viewModel supplies the order id, the dialogs and navigation.
 */
class CancelOrderObserver(
    val viewModel: SeizeDetailsViewModel,
    val isStop: Boolean
) : Observer<GetMoneyEntity> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: GetMoneyEntity) {
        // code is compared as a string against HTTP_SUCCESS; any other code ends here silently,
        // with no dialog or toast.
        if (t.code.toString() == Constants.HTTP_SUCCESS) {
            val dialog = CancelOrderDialog(viewModel.activity as Context)
            dialog.show()
            dialog.setTitle(
                if (isStop) {
                    "中止任务"
                } else {
                    "取消订单"
                }
            )
            dialog.setView(t.data.desc)
            dialog.setCancel {
                // An empty reason only toasts a prompt asking for the stop or cancel reason and
                // returns before any request.
                if (it.isEmpty()) {
                    ToastUtils.showShort("请输入" + (if (isStop) "中止" else "取消") + "原因")
                    return@setCancel
                } else {
                    if (isStop) {
                        viewModel.showDialog("中止中")
                        // Sends the order id, the reason, the money from the first response
                        // converted to a string, and the STOP action code.
                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                            .seizeBut(
                                viewModel.id,
                                it,
                                t.data.money.toString(),
                                "STOP"
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<MsgEntity> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                // onError and onComplete both close the loading dialog, so it is
                                // dismissed whether the call fails or finishes.
                                override fun onError(e: Throwable) {
                                    viewModel.dismissDialog()
                                    ToastUtils.showShort("中止失败")
                                }

                                override fun onComplete() {
                                    viewModel.dismissDialog()
                                }

                                // This t is the MsgEntity from seizeBut and shadows the outer
                                // GetMoneyEntity t.
                                override fun onNext(t: MsgEntity) {
                                    viewModel.dismissDialog()
                                    // Compared directly with HTTP_SUCCESS_CODE, unlike the outer
                                    // string check; a mismatch toasts msg and leaves the page
                                    // open.
                                    if (t.code == Constants.HTTP_SUCCESS_CODE) {
                                        RxBus.getDefault().post(
                                            EvenBusEntity(
                                                BusType.myReceivingOrders,
                                                ""
                                            )
                                        )

                                        viewModel.finish()
                                    } else {
                                        ToastUtils.showShort(t.msg)
                                    }
                                }

                            })
                    } else {
                        viewModel.showDialog("取消中")
                        // The cancel request carries only orderId and reason; unlike the stop
                        // branch, no money value is sent.
                        val map = HashMap<String, Any>()
                        map["orderId"] = viewModel.id
                        map["reason"] = it
                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                            .cancelOrder(
                                map
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<MsgEntity> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onError(e: Throwable) {
                                    viewModel.dismissDialog()
                                    ToastUtils.showShort("取消失败")
                                }

                                override fun onComplete() {
                                    viewModel.dismissDialog()
                                }

                                // Same outcome handling as the stop branch: broadcast and finish
                                // on HTTP_SUCCESS_CODE, otherwise toast msg.
                                override fun onNext(t: MsgEntity) {
                                    viewModel.dismissDialog()
                                    if (t.code == Constants.HTTP_SUCCESS_CODE) {
                                        RxBus.getDefault().post(
                                            EvenBusEntity(
                                                BusType.myReceivingOrders,
                                                ""
                                            )
                                        )

                                        viewModel.finish()
                                    } else {
                                        ToastUtils.showShort(t.msg)
                                    }
                                }

                            })
                    }
                }
            }
        }
    }

    /**
     * A failure of the first request shows a generic request-failed toast and never opens the
     * reason dialog.
     */
    override fun onError(e: Throwable) {
        ToastUtils.showShort("请求失败")
    }

    override fun onComplete() {
    }
}
