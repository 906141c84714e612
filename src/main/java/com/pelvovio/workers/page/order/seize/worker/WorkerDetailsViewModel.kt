/*
 * Runs the worker-details page for one order. getDetails fetches the record for an order and
 * customer, stores the ids, status and add-money flag, and writes the fields straight into the
 * bound layout db while switching observable visibility flags. Three binding commands send taps to
 * toCall, goAddMoneyClick and goCommentsClick, which branch on the status saved by the last
 * successful fetch. activity, fragmentManager and db are lateinit and must be set before
 * getDetails or any tap runs. Bus events re-run getDetails with the stored ids, and a signature
 * event passes a URL to the dialog that toCall opened.
 */
package com.pelvovio.workers.page.order.seize.worker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentOrderWorkerDetailsBinding
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.ContractBean
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.dis.GetMoneyEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.entity.seize.WorkerDetailsBean
import com.pelvovio.workers.page.home.dialog.IllustrateDialog
import com.pelvovio.workers.page.order.adapter.comment.CommentTagAdapter
import com.pelvovio.workers.page.order.comment.PublishCommentFragment
import com.pelvovio.workers.page.order.comment.look.LookCommentsFragment
import com.pelvovio.workers.page.order.seize.addmoney.AddMoneyFragment
import com.pelvovio.workers.page.pdfview.PdfFragment
import com.pelvovio.workers.page.receiving_orders.dialog.SignatureDialog
import com.pelvovio.workers.page.receiving_orders.signature.SignatureFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.utils.TextDetailsUtils
import com.pelvovio.workers.utils.UserInfoUtil
import com.pelvovio.workers.widget.CancelOrderDialog
import com.pelvovio.workers.widget.ImgDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import java.text.DecimalFormat

/**
 * Visibility values below are ObservableInt fields the layout binds to; each starts at 0 or
 * View.GONE until getDetails sets it.
 */
class WorkerDetailsViewModel(context: Application) : ToolbarViewModel<BaseModel>(context) {
    /**
     * Starts at 0, which is View.VISIBLE, so the worker info block is shown even before the first
     * fetch.
     */
    var userInfo = ObservableInt(0)

    var orderInfo = ObservableInt(0)

    /**
     * Set to VISIBLE by getDetails only when the appraisement has a non-empty customerName; no
     * shown code sets it back to GONE.
     */
    var rvComments = ObservableInt(View.GONE)

    /**
     * Set to VISIBLE on every successful fetch, whatever the status.
     */
    var addMoney = ObservableInt(View.GONE)

    /**
     * VISIBLE only for the ALLOT_CANCEL, ALLOT_TERM and FINISH statuses.
     */
    var goComments = ObservableInt(View.GONE)

    /**
     * VISIBLE for GRAB and for any status not named in the status branch of getDetails.
     */
    var goAddMoney = ObservableInt(View.GONE)

    /**
     * Follows extraChargeInfo: VISIBLE when it is non-empty and GONE when it is empty.
     */
    var addMoneyView = ObservableInt(View.GONE)

    /**
     * Used for Glide, the tag grid, the CancelOrderDialog, the CALL_PHONE check, dialing and the
     * permission request.
     */
    lateinit var activity: Activity

    /**
     * Bound to the call/sign button; what it does depends on status, see toCall.
     */
    var goCall: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            toCall()
        }
    })

    /**
     * Bound to the add-money button; in GRAB status it starts the cancel-qualification flow
     * instead, see goAddMoneyClick.
     */
    var goAddMoneyClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            goAddMoneyClick()
        }
    })

    /**
     * Opens either the view-comments or the publish-comment page, see goCommentsClick.
     */
    var goCommentsClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        override fun call() {
            goCommentsClick()
        }
    })

    /**
     * Holds the bus subscription from registerRxBus so that removeRxBus can release it.
     */
    private var mSubscription: Disposable? = null
    /**
     * orderId, cId and id are stored by getDetails before the request is sent, so bus refreshes
     * and navigation bundles reuse them even if that request fails.
     */
    private var orderId: Int = 0
    private var cId = 0
    private var id: Int = 0
    /**
     * Filled from the fetched mobile value and dialed as a tel: URI by toCall.
     */
    var phone = ""
    /**
     * Copied from statusInfo.status; it stays empty until a fetch succeeds, so taps before that
     * take the non-GRAB branches.
     */
    private var status = ""
    lateinit var fragmentManager: FragmentManager
    /**
     * Null until a fetch succeeds; only an explicit false blocks the add-money page, so null lets
     * the tap through.
     */
    private var canAddMoney: Boolean? = null
    lateinit var db: FragmentOrderWorkerDetailsBinding
    /**
     * Assigned only in the GRAB branch of toCall; a signature bus event writes its URL into this
     * dialog.
     */
    lateinit var dialog: SignatureDialog
    private var url = ""
    private var title = ""
    private lateinit var ctAdapter: CommentTagAdapter
    /**
     * Data from the last successful fetch; goCommentsClick reads its appraisement to choose a
     * page.
     */
    var workerDetailsBean: WorkerDetailsBean.Data? = null
    private var money: Double = 0.toDouble()

    lateinit var viewModel: WorkerDetailsViewModel

    /**
     * Sets the toolbar title once when the view model is created.
     */
    override fun onCreate() {
        super.onCreate()
        viewModel = this
        initToolbar()
    }

    fun initToolbar() {
        setTitleText("用工详情")
    }

    /**
     * Shows a loading dialog, saves the three ids, then fetches on the io scheduler and updates
     * views on the main thread.
     */
    fun getDetails(orderId: Int, customerId: Int, id: Int) {
        showDialog("加载中...")
        this.orderId = orderId
        this.cId = customerId
        this.id = id
        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                .getWorkDetails(orderId, customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<WorkerDetailsBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: WorkerDetailsBean) {
                        // Only code 0 updates the page; any other code just closes the loading
                        // dialog and shows no message.
                        if (0 == t.code) {
                            workerDetailsBean = t.data
                            status = t.data.statusInfo.status
                            canAddMoney = t.data.addMoney
                            db.receiverName.text = t.data.name
                            db.sex.text = TextDetailsUtils.setSex(t.data.gender)
                            db.height.text = t.data.height.toString() + "cm"
                            db.weight.text = t.data.weight.toString() + "kg"
                            db.age.text = t.data.age.toString() + "岁"
                            db.proficientIn.text = t.data.workIdsName
                            db.briefIntroduction.text = t.data.intro
                            // A null score hides the star bar and shows the no-rating label;
                            // otherwise the score is shown as a float rating.
                            if (t.data.evaScore == null) {
                                db.starRating.visibility = View.GONE
                                db.tvNoRating.visibility = View.VISIBLE
                            } else {
                                db.starRating.visibility = View.VISIBLE
                                db.tvNoRating.visibility = View.GONE
                                db.starRating.rating = t.data.evaScore!!.toFloat()
                            }
                            phone = t.data.mobile
                            // TextUtils.isEmpty is true for both null and "", so a missing time is
                            // shown as "--".
                            db.receivingTime.text = if (TextUtils.isEmpty(t.data.receivingTime)) "--" else t.data.receivingTime
                            db.startTime.text = if (TextUtils.isEmpty(t.data.startTime)) "--" else t.data.startTime

                            db.endTime.text = if (TextUtils.isEmpty(t.data.endTime)) "--" else t.data.endTime

                            db.payTime.text = if (TextUtils.isEmpty(t.data.payTime)) "--" else t.data.payTime

                            db.expectedTime.text = if (TextUtils.isEmpty(t.data.startDate)) "--" else t.data.startDate

                            db.expectedEndTime.text = if (TextUtils.isEmpty(t.data.endDate)) "--" else t.data.endDate

                            db.pushTime.text = if (TextUtils.isEmpty(t.data.pushTime)) "--" else t.data.pushTime

                            // A non-empty value gets the hour suffix, e.g. "8" becomes "8" plus
                            // that suffix; an empty one shows "--".
                            db.realWorkHour.text = if (TextUtils.isEmpty(t.data.realWorkHour)) "--" else t.data.realWorkHour.toString() + "小时"

                            // The extension time row is always made visible, and an empty value
                            // shows as "--".
                            db.extTime.visibility = View.VISIBLE
                            db.extTimeKey.visibility = View.VISIBLE
                            db.extTime.text = if (TextUtils.isEmpty(t.data.extTime)) "--" else t.data.extTime

                            // DecimalFormat("0.00") always prints two decimals, e.g. 12.5 becomes
                            // "12.50" and 3 becomes "3.00", before the currency suffix is added.
                            db.orderFees.text = DecimalFormat("0.00").format(t.data.orderAmount) + "元"

                            addMoney.set(View.VISIBLE)
                            db.addMoney.text = DecimalFormat("0.00").format(t.data.extraChargeAmount) + "元"
                            // An empty extra-charge note shows "--" and hides both addMoneyView
                            // and clMoney; a non-empty note shows its text and both blocks.
                            if (TextUtils.isEmpty(t.data.extraChargeInfo)) {
                                db.payMoney.text = "--"
                                addMoneyView.set(View.GONE)
                            } else {
                                db.payMoney.text = t.data.extraChargeInfo
                                addMoneyView.set(View.VISIBLE)
                            }

                            db.clMoney.visibility = if (TextUtils.isEmpty(t.data.extraChargeInfo)) View.GONE else View.VISIBLE

                            db.totalCost.text = DecimalFormat("0.00").format(t.data.totalAmount) + "元"

                            //退款时间
                            db.refundMoneyTime.text = if (TextUtils.isEmpty(t.data.refundMoneyTime)) "--" else t.data.refundMoneyTime

                            //退款金额
                            db.refundMoney.text = if (TextUtils.isEmpty(t.data.refundMoney)) "0.00元" else t.data.refundMoney.toString() + "元"

                            // Only the first contract file is used. Tapping its row opens
                            // PdfFragment with isCanPay false; with no files, the row and the
                            // contract section are hidden.
                            if (t.data.contractFiles != null && !t.data.contractFiles.isEmpty()) {
                                url = t.data.contractFiles[0].url
                                title = t.data.contractFiles[0].name
                                db.nameContract.text = t.data.contractFiles[0].oldName
                                db.cl.setOnClickListener {
                                    val bundle = Bundle()
                                    val entity = AgreementEntity()
                                    entity.content = t.data.contractFiles[0].url
                                    entity.type = t.data.contractFiles[0].name
                                    entity.oldName = t.data.contractFiles[0].oldName
                                    entity.isCanPay = false
                                    bundle.putSerializable("entity", entity)
                                    startContainerActivity(PdfFragment::class.java.canonicalName, bundle)
                                }
                                db.timeContract.text = t.data.contractFiles[0].createTime
                            } else {
                                db.cl.visibility = View.GONE
                                db.employmentContract.visibility = View.GONE
                            }

                            // The review block shows only when customerName is non-empty. The
                            // avatar and its click show the first portrait entry, if any.
                            if (t.data.appraisement != null && !TextUtils.isEmpty(t.data.appraisement.customerName)) {
                                rvComments.set(View.VISIBLE)
                                db.goComment.text = "查看评价"
                                val appraisement = t.data.appraisement

                                // firstOrNull gives null when there are no portrait entries, so
                                // Glide receives a null model in that case.
                                Glide.with(activity)
                                        .load(appraisement.portrait.firstOrNull()?.url).into(db.avatar)

                                db.name.text = appraisement.customerName

                                db.starRatingId.rating = appraisement.score

                                // Lays out the review tags four per row; a new adapter is made on
                                // each fetch that has a review.
                                db.rvTag.layoutManager = GridLayoutManager(activity, 4)
                                ctAdapter = CommentTagAdapter(activity!!, R.layout.item_underway_comment_tag)
                                db.rvTag.adapter = ctAdapter
                                ctAdapter.setData(appraisement.typeName)


                                if (TextUtils.isEmpty(appraisement.content)) {
                                    db.comment.visibility = View.GONE
                                } else {
                                    db.comment.visibility = View.VISIBLE
                                    db.comment.text = appraisement.content
                                }

                                db.service.text = appraisement.workName
                                db.time.text = appraisement.appraiseTime

                                // The avatar tap shows the same first portrait in ImgDialog with
                                // the no-op confirm callback.
                                db.avatar.setOnClickListener(View.OnClickListener {
                                    val dialog = ImgDialog().setImg(appraisement.portrait.firstOrNull()?.url)
                                            .setConfirmClickCallback(ImgConfirmCallback)
                                    dialog.show(fragmentManager, "showInsert_dialog")
                                })
                            } else {
                                db.goComment.text = "去评价"
                            }
                            // Chooses which blocks and button labels to show from the status
                            // string saved above.
                            when (status) {
                                "ALLOT_CANCEL", "ALLOT_TERM", "FINISH" -> {
                                    orderInfo.set(View.VISIBLE)
                                    goComments.set(View.VISIBLE) //只有这个才显示评价
                                    userInfo.set(View.VISIBLE)
                                    goAddMoney.set(View.GONE)
                                }
                                "EMPLOYER_CANCEL", "AUTO_CANCEL", "EMPLOYER_TERM" -> {
                                    goComments.set(View.GONE)
                                    goAddMoney.set(View.GONE)
                                }
                                "GRAB" -> {
                                    orderInfo.set(View.VISIBLE)
                                    goComments.set(View.GONE)
                                    userInfo.set(View.VISIBLE)
                                    goAddMoney.set(View.VISIBLE)

                                    db.tvSigning.text = "取消资格"
                                    db.toCancel.text = "签订合同"
                                }

                                else -> {
                                    orderInfo.set(View.VISIBLE)
                                    goComments.set(View.GONE)
                                    userInfo.set(View.VISIBLE)
                                    goAddMoney.set(View.VISIBLE)

                                    db.tvSigning.text = "加钱"
                                    db.toCancel.text = "联系接单人"
                                }
                            }
                            // Status label and description come from the server as they are, in
                            // every branch.
                            db.state.text = t.data.statusInfo.label

                            db.tip.text = t.data.statusInfo.desc


                        }
                        // Runs for every response, whether its code is 0 or not.
                        dismissDialog()
                    }

                    // On network or parse failure, closes the loading dialog and shows the error
                    // message; the page keeps its previous content.
                    override fun onError(e: Throwable) {
                        Log.e("getDetails--", "onError: " + e.message)
                        dismissDialog()
                        ToastUtils.showShort(e.message)
                    }

                    override fun onComplete() {
                    }

                })
    }


    /**
     * In GRAB status, opens the signature dialog; in any other status, dials the saved phone
     * number.
     */
    private fun toCall() {
        if (status == "GRAB") {
            dialog = SignatureDialog("派单人确认及签名")
            dialog.show(fragmentManager, "")
            dialog.setOnClickListener(object : SignatureDialog.BtnClickListener {
                override fun OnPositive(type: Int) {
                    // Type 1 opens the signature page. Any other type fetches the contract and
                    // opens it in PdfFragment with payment details.
                    if (type == 1) {
                        startActivity(SignatureFragment::class.java)
                    } else {
                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                .getContract(orderId.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<ContractBean> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onNext(t: ContractBean) {
                                        // Compares the codes as strings, so a numeric 0 and a
                                        // string "0" both count as success; any other code does
                                        // nothing.
                                        if ((0).toString() == t.code.toString()) {
                                            val bundle = Bundle()
                                            val entity = AgreementEntity()
                                            // The customer id comes from the logged-in user, not
                                            // from the cId passed to getDetails.
                                            bundle.putInt("customerId", UserInfoUtil.userInfo.get()!!.id)
                                            entity.ids = t.data.ids
                                            entity.content = t.data.contractFiles[0].url
                                            entity.type = t.data.contractFiles[0].name
                                            entity.oldName = t.data.contractFiles[0].oldName
                                            entity.money = t.data.payMoney
                                            // The status field is set to the literal text
                                            // "status", not to the order status.
                                            entity.status = "status"
                                            entity.customerId = UserInfoUtil.userInfo.get()!!.id
                                            // Carries the id saved by getDetails into the contract
                                            // page.
                                            entity.id = id
                                            bundle.putSerializable("entity", entity)
                                            startContainerActivity(PdfFragment::class.java.canonicalName, bundle)

                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        ToastUtils.showShort(e.message)
                                    }

                                    override fun onComplete() {
                                    }
                                })
                    }
                }
            })

        } else {

            // ACTION_DIAL only opens the dialer with the number filled in, but it is started only
            // when CALL_PHONE is already granted.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phone")
            intent.data = data

            if (ContextCompat.checkSelfPermission(activity!!,
                            Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent)

            } else {
                // Without the permission, the explanation dialog appears only while the "Call"
                // preference is true, its default; when it is false the tap does nothing.
                if (SPUtils.getInstance().getBoolean("Call", true)) {
                    val dialog = IllustrateDialog("手机权限使用说明：用于拨打电话")
                    dialog.show(fragmentManager, "")
                    dialog.setOnClickListener(object : IllustrateDialog.BtnClickListener {
                        override fun OnPositive() {
                            // Asks for CALL_PHONE with Constants.GET_CALL_AUTHORITY; the Activity
                            // receives the result, and this method does not dial after a grant.
                            activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), Constants.GET_CALL_AUTHORITY)
                        }
                    })

                }
            }
        }
    }

    /**
     * In GRAB status, cancels the qualification; otherwise opens the add-money page unless the
     * server said money was already added.
     */
    private fun goAddMoneyClick() {
        if (status == "GRAB") {
            // Fetches the cancellation notice and amount, then shows them in a CancelOrderDialog
            // whose cancel action posts the cancellation.
            RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                    .getMoneyMsg(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<GetMoneyEntity> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: GetMoneyEntity) {
                            if ((0).toString() == t.code.toString()) {
                                val dialog = CancelOrderDialog(activity!!)
                                dialog.show()
                                val body = t.data.desc
                                dialog.setView(body)

                                dialog.setCancel {
                                    // Sends the reason typed in the dialog, the amount from the
                                    // notice and the CANCEL_QUALI action for this order.
                                    RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                            .seizeButPost(orderId, dialog.cancelMsg, t.data.money.toString(), "CANCEL_QUALI")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : Observer<MsgEntity> {
                                                override fun onSubscribe(d: Disposable) {
                                                }

                                                override fun onNext(t: MsgEntity) {
                                                    if ((0).toString() == t.code.toString()) {

                                                        // On success, broadcasts a MAIN_ORDER push and a
                                                        // list refresh, then closes the dialog and this
                                                        // page. This view model refreshes itself only for
                                                        // CHILD_ORDER pushes.
                                                        val entity = PushEntity()
                                                        val list = ArrayList<String>()
                                                        list.add("MAIN_ORDER")
                                                        entity.type = list
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.push, entity))
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))  //刷新列表


                                                        dialog.dismiss()
                                                        finish()
                                                    } else {
                                                        // A non-zero code shows the server message and
                                                        // leaves the dialog open.
                                                        ToastUtils.showShort(t.msg)
                                                    }
                                                }

                                                override fun onError(e: Throwable) {
                                                    ToastUtils.showShort(e.toString())
                                                }

                                                override fun onComplete() {
                                                }
                                            })
                                }

                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort(e.message)
                        }

                        override fun onComplete() {
                        }
                    })

        } else {
            // Only an explicit false from the server blocks the page, with a one-time-only
            // message.
            if (canAddMoney == false) {
                ToastUtils.showShort("一个订单只能加钱一次")
                return
            } else {
                // Passes the order, customer and record ids; the record id uses the key "Id" with
                // a capital I.
                val bundle = Bundle()
                bundle.putInt("orderId", orderId)
                bundle.putInt("customerId", cId)
                bundle.putInt("Id", id)
                startContainerActivity(AddMoneyFragment::class.java.canonicalName, bundle)
            }
        }
    }

    /**
     * Uses the same test as the comment button label in getDetails: view comments when a named
     * review exists, publish one otherwise.
     */
    private fun goCommentsClick() {
        val bundle = Bundle()
        bundle.putInt("orderId", orderId)
        // Matches the button label above: a non-null appraisement with a non-empty customerName.
        if (workerDetailsBean?.appraisement != null && !TextUtils.isEmpty(workerDetailsBean?.appraisement?.customerName)) {
            startContainerActivity(LookCommentsFragment::class.java.canonicalName, bundle)
        } else {
            startContainerActivity(PublishCommentFragment::class.java.canonicalName, bundle)
        }
    }


    /**
     * Listens to every EvenBusEntity on the default bus and reacts to three types; other types are
     * ignored.
     */
    override fun registerRxBus() {
        super.registerRxBus()
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity::class.java)
                .subscribe(Consumer { o ->
                    if (o.type == BusType.push) {
                        // Push data is cast to PushEntity, and the page refreshes only when its
                        // type list contains CHILD_ORDER.
                        if ((o.data as PushEntity).type.contains("CHILD_ORDER")) {
                            //详情接口
                            getDetails(orderId, cId, id)
                        }
                    }
                    if (o.type == BusType.signature) {
                        // Signature data is cast to a String URL and passed to the dialog from
                        // toCall, together with the activity.
                        dialog.setUrl(o.data as String, activity)
                    }

                    // A workDetail event always refetches with the stored ids.
                    if (o.type == BusType.workDetail) {
                        //详情接口
                        getDetails(orderId, cId, id)
                    }
                })

        // Adds the subscription to RxSubscriptions so that removeRxBus can remove it later.
        RxSubscriptions.add(mSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        // Removes the subscription added in registerRxBus.
        RxSubscriptions.remove(mSubscription)
    }
}
