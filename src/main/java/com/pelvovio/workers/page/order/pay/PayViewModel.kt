/*
 * Drives the order payment screen: after the host sets the binding and activity and calls
 * setModel, a pay click fetches a payment order number and either opens a WeChat mini program page
 * or registers the order with the backend and passes the returned pay info to Alipay. A second
 * button shares the same mini program page so someone else can pay. Every path stores the number
 * in orderNo, which onResume checks with the backend to close the screen, post RxBus refresh
 * events and open the success page once per pay click.
 */
package com.pelvovio.workers.page.order.pay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentPayBinding
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.PayEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.dis.DispatchBean
import com.pelvovio.workers.entity.seize.OrderEntity
import com.pelvovio.workers.entity.seize.QueryPaymentEntity
import com.pelvovio.workers.page.order.pay.pay_success.PaySuccessFragment
import com.pelvovio.workers.page.receiving_orders.contract.ContractViewModel
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.AppUtils
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.utils.WxShareUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils

class PayViewModel : ToolbarViewModel<BaseModel> {
    /**
     * Set to this in onCreate so that code holding this object can reach it through the field.
     */
    lateinit var viewModel: PayViewModel
    /**
     * Must be assigned by the host before setModel, because initView reads and writes its views
     * straight away.
     */
    lateinit var db: FragmentPayBinding
    /**
     * Used to check for installed apps, start Alipay or the browser, and create the WeChat API, so
     * it must be set before any pay or share click.
     */
    lateinit var activity: Activity
    lateinit var fragmentManager: FragmentManager
    /**
     * Dispatch id from the agreement. It is sent to getDispatchDetails and copied into the mini
     * program query string.
     */
    var id = 0

    private var type = ""
    /**
     * Payment order number from the last successful getOrderNo call. It stays empty until then,
     * and both queryPayment and onResume send whatever it holds.
     */
    var orderNo = ""
    private var customerId = 0
    private var workType = ""
    /**
     * Kept as text and parsed only for display in initView. It is sent unchanged to the backend
     * and the mini program.
     */
    var amount = ""
    private var startTime = ""
    private var endTime = ""
    private var address = ""
    private var createTime = ""
    private var receivedNum = ""
    private var totalNum = ""

    var entity = AgreementEntity()
    /**
     * Child order ids. They are sent as a list in goPay and joined with commas for the mini
     * program, so [3, 7] becomes "3,7".
     */
    var ids = arrayListOf<Int>()

    /**
     * Gates the jump to the success page in onResume. A pay click sets it back to true and the
     * first successful query clears it, so returning to the screen again does not open a second
     * success page.
     */
    private var canToSucc = true

    constructor(application: Application) : super(application)

    override fun onCreate() {
        super.onCreate()
        // Keeps a reference to itself in the viewModel field.
        viewModel = this
        setTitleText("支付订单")
    }

    /**
     * Copies the agreement into fields and then draws the views, so db must already be bound. The
     * cast on ids throws a ClassCastException if the entity holds some other List type.
     */
    fun setModel(entity: AgreementEntity) {
        this.entity = entity
        amount = entity.money
        customerId = entity.customerId
        ids = entity.ids as ArrayList<Int>
        id = entity.id
        initView()
    }

    private fun initView() {
        // The two rows act like radio buttons: tapping one checks its box and clears the other,
        // which keeps at most one method selected.
        db.rlWechat.setOnClickListener {
            db.cbAli.isChecked = false
            db.cbWeChat.isChecked = true
        }
        db.rlAli.setOnClickListener {
            db.cbAli.isChecked = true
            db.cbWeChat.isChecked = false
        }
        // Shows the current device time in the default locale, as month-day hour:minute.
        db.tvTime.text = "支付时间：" + SimpleDateFormat(
            "MM-dd HH:mm",
            Locale.getDefault()
        ).format(Date())

        db.tvMoney.text = "¥ " + DecimalFormat("#.00").format(amount.toDouble())
    }

    /**
     * 跳转支付
     */
    var tvBomClick: BindingCommand<Void?> = BindingCommand(object : BindingAction { //点击
        override fun call() {
            // Anything other than a checked WeChat box counts as Alipay, including the case where
            // neither box is checked.
            type = if (db.cbWeChat.isChecked) "WECHAT_PAY" else "ALI_PAY"
            // Re-arms the success-page jump for this payment attempt.
            canToSucc = true
            // Asks for a fresh payment order number, tagged PAY_REWARD when the agreement came
            // from the add-money flow and PAY otherwise.
            RetrofitClient.instance.create(ApiServiceKT::class.java)
                .getOrderNo(if (entity.from == "addMoney") "PAY_REWARD" else "PAY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<OrderEntity> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: OrderEntity) {
                        // The code is compared as text against HTTP_SUCCESS, whereas the goPay and
                        // query responses compare their code directly with HTTP_SUCCESS_CODE.
                        if (t.code.toString() == Constants.HTTP_SUCCESS) {
                            // Stored before branching so that onResume can query this order once
                            // the user comes back from WeChat or Alipay.
                            orderNo = t.data
                            if (type == "WECHAT_PAY") {
                                // With WeChat, the mini program takes the user through payment, so
                                // the backend pay call is skipped here.
                                goMiniProgram()
                            } else {
                                goPay(t.data)
                            }
                        } else {
                            ToastUtils.showShort(t.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("网络异常，请稍后重试")
                    }

                    override fun onComplete() {
                    }
                })
        }
    })

    /**
     * Registers the payment with the backend and, on success, passes the returned payinfo to
     * Alipay. The map holds the agreement's amount, customer, child ids, the new order number and
     * the chosen pay type.
     */
    private fun goPay(payOrderNo: String) {
        showDialog("加载中...")
        val map = hashMapOf<String, Any>()
        map["amount"] = amount
        map["customerId"] = customerId
        map["orderChildId"] = ids
        map["payOrderNo"] = payOrderNo
        map["payType"] = type
        map["type"] = if (entity.from == "addMoney") "PAY_REWARD" else "PAY"
        // Add-money payments go to goPayReward and ordinary ones to goPay. Both send the same map
        // and handle the response in the same way.
        if (entity.from == "addMoney") {
            RetrofitClient.instance.create(ApiServiceKT::class.java)
                .goPayReward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PayEntity> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: PayEntity) {
                        if (t.code == Constants.HTTP_SUCCESS_CODE) {
                            if (type == "WECHAT_PAY") {
                                goMiniProgram()
                            } else {
                                goAliPay(t.data.payinfo)
                            }
                        } else {
                            ToastUtils.showShort(t.msg)
                        }
                        // Runs after either outcome so that the loading dialog does not stay up
                        // after a reply; onError also dismisses it.
                        dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            RetrofitClient.instance.create(ApiServiceKT::class.java)
                .goPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PayEntity> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: PayEntity) {
                        if (t.code == Constants.HTTP_SUCCESS_CODE) {
                            if (type == "WECHAT_PAY") {
                                goMiniProgram()
                            } else {
                                goAliPay(t.data.payinfo)
                            }
                        } else {
                            ToastUtils.showShort(t.msg)
                        }
                        dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                    }

                    override fun onComplete() {
                    }
                })
        }

    }

    /**
     * Shows a loading dialog while it checks orderNo with the backend, and finishes the screen
     * only when the transaction status equals PAY_SUCCESS. Any other status or error code just
     * closes the dialog.
     */
    fun queryPayment() {
        showDialog("加载中...")
        RetrofitClient.instance.create(ApiServiceKT::class.java)
            .queryPayment(orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QueryPaymentEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: QueryPaymentEntity) {
                    dismissDialog()
                    if (t.code == Constants.HTTP_SUCCESS_CODE) {
                        if (t.data.trxstatus == Constants.PAY_SUCCESS) {
                            finish()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Builds a URI with the alipays scheme and the pay info as its qrcode parameter, then opens it
     * with ACTION_VIEW when the Alipay app is installed.
     */
    private fun goAliPay(url: String) {
        if (AppUtils.isAlipayInstalled(activity)) {
            val schemeWithQrcode = "alipays://platformapi/startapp?saId=10000007&qrcode=$url"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schemeWithQrcode)))
        } else {
            // Without the app, it opens the Alipay website, but only if some activity can handle
            // the link, so startActivity cannot throw ActivityNotFoundException. Otherwise nothing
            // happens.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alipay.com"))
            val resolveInfo =
                activity.packageManager.queryIntentActivities(intent, 0)
            if (resolveInfo.size > 0) {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 跳转小程序
     */
    private fun goMiniProgram() {
        // Without WeChat it only shows the wechat_pay string as a toast. With WeChat it first
        // loads the dispatch details so the mini program page can show the work name, dates,
        // address and head counts.
        if (AppUtils.isWeChatInstalled(activity)) {
            RetrofitClient.instance.create(ApiServiceKT::class.java)
                .getDispatchDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<DispatchBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: DispatchBean) {
                        if (t.code.toString() == Constants.HTTP_SUCCESS) {
                            val payVersion = RetrofitClient.payVersion
                            val msgApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_MINI_PROGRAM_ID"
                            // For example, ids [3, 7] give "3,7", which the mini program receives
                            // as orderChildId.
                            val chooseIds: String =
                                ids.joinToString(separator = ",") //获取数组需要的拼接符
                            // Query string for the mini program page. isReward is true for
                            // add-money payments, and isReplacePay=false marks the user paying
                            // their own order.
                            val intent =
                                "workType=" + t.data.workName + "&amount=" + amount + "&startTime=" +
                                        t.data.startDate + "&endTime=" + t.data.endDate + "&address=" + t.data.address +
                                        "&createTime=" + t.data.createTime + "&id=" + id + "&receivedNum=" + t.data.receiverNum +
                                        "&totalNum=" + t.data.peopleNum + "&orderNo=" + orderNo + "&orderChildId=" + chooseIds + "&isReward=" + (entity.from == "addMoney") +
                                        "&isReplacePay=false"
                            req.path = "/pages/orderPay/index?$intent"
                            // Picks the mini program build from RetrofitClient.payVersion: "0"
                            // release, "1" test, "2" preview. Any other value leaves
                            // miniprogramType unset on the request.
                            when (payVersion) {
                                "0" -> {
                                    req.miniprogramType =
                                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                }
                                "1" -> {
                                    req.miniprogramType =
                                        WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
                                }
                                "2" -> {
                                    req.miniprogramType =
                                        WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                                }
                            }
                            msgApi.sendReq(req)
                        } else {
                            ToastUtils.showShort(t.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("网络异常，请稍后重试")
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort(activity.resources.getString(R.string.wechat_pay))
        }
    }

    /**
     * 分享给别人代付
     */
    var tvPaymentOnBehalfClick: BindingCommand<Void?> = BindingCommand(object : BindingAction { //点击
        override fun call() {
            paymentOnBehalf()
        }
    })

    /**
     * Always requests a PAY order number, even for add-money agreements, then loads the dispatch
     * details, and only after both succeed shares a mini program card for another person to pay.
     * Network errors at either step are ignored without a message.
     */
    private fun paymentOnBehalf() {
        RetrofitClient.instance.create(ApiServiceKT::class.java)
            .getOrderNo("PAY")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: OrderEntity) {
                    if (t.code.toString() == Constants.HTTP_SUCCESS) {
                        RetrofitClient.instance.create(ApiServiceKT::class.java)
                            .getDispatchDetails(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<DispatchBean> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(bean: DispatchBean) {
                                    if (bean.code.toString() == Constants.HTTP_SUCCESS) {
                                        // orderNo is updated only once the details call has also
                                        // succeeded, so a failed details call keeps the previous
                                        // number for onResume.
                                        orderNo = t.data
                                        val chooseIds: String =
                                            ids.joinToString(separator = ",") //获取数组需要的拼接符
                                        val intent =
                                            "workType=" + bean.data.workName + "&amount=" + amount + "&startTime=" +
                                                    bean.data.startDate + "&endTime=" + bean.data.endDate + "&address=" + bean.data.address +
                                                    "&createTime=" + bean.data.createTime + "&id=" + id + "&receivedNum=" + bean.data.receiverNum +
                                                    "&totalNum=" + bean.data.peopleNum + "&orderNo=" + orderNo + "&orderChildId=" + chooseIds + "&isReward=" + (entity.from == "addMoney") +
                                                    "&isReplacePay=true"
                                        WxShareUtil().wxAppletShare(
                                            activity,
                                            "www.baidu.com",
                                            "YOUR_MINI_PROGRAM_ID",
                                            "/pages/orderPay/index?$intent",
                                            "请帮忙代付一下",
                                            R.mipmap.icon_share_pay,
                                            activity
                                        )
                                    } else {
                                        ToastUtils.showShort(t.code)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                }

                                override fun onComplete() {
                                }
                            })
                    } else {
                        ToastUtils.showShort(t.code)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun getOrderDetails() {
        showDialog("加载中...")
    }

    /**
     * Runs each time the screen resumes, including on return from WeChat or Alipay, and queries
     * whatever orderNo currently holds.
     */
    override fun onResume() {
        super.onResume()
        RetrofitClient.instance.create(ApiServiceKT::class.java)
            .queryPayment(orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QueryPaymentEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: QueryPaymentEntity) {
                    if (t.code == Constants.HTTP_SUCCESS_CODE) {
                        if (t.data.trxstatus == Constants.PAY_SUCCESS) {
                            // A confirmed payment also closes the contract screen, if one is still
                            // held in ContractViewModel.contractViewModel.
                            finish()
                            ContractViewModel.contractViewModel?.finish()
                        }
                        // These refresh events go out whenever the query code succeeds, whatever
                        // the transaction status.
                        val entity = PushEntity()
                        val tags = ArrayList<String>()
                        tags.add("MAIN_ORDER")
                        entity.type = tags
                        // Listeners subscribed to the push, myDispatchList and workDetail bus
                        // types on RxBus receive these events and can refresh their data.
                        RxBus.getDefault().post(EvenBusEntity(BusType.push, entity))
                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                        RxBus.getDefault().post(EvenBusEntity(BusType.workDetail, "1"))
                        val bundle = Bundle()
                        // The whole query result is handed to PaySuccessFragment under the key
                        // "data".
                        bundle.putSerializable("data", t)
                        // Checked and cleared before navigating, so later resumes do not open the
                        // success page again until the next pay click.
                        if (canToSucc) {
                            canToSucc = false
                            startContainerActivity(
                                PaySuccessFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onComplete() {
                }
            })
    }

}
