/*
 * Drives the dispatcher's order-details screen: it loads one dispatch order by id, writes its
 * fields into the bound layout, and manages the list of receivers who took the order. The host
 * must assign db, fragmentManager and activity, then call initToolbar to build both adapters and
 * the select-all wiring, and only then call setId, which starts the network load. getDetails
 * stores the response in dispatchBean and disModel, sets the button visibility through
 * setTextViewVisibilityAndText and attaches the adapter callbacks that open the comment, worker
 * and contract screens. Signing goes through one shared SignatureDialog: one choice opens
 * SignatureFragment, and the other fetches a contract for the chosen receivers and opens a PDF or
 * contract screen. Bus events for pushes and list refreshes reload the details, and a signature
 * event passes the signed file to the dialog.
 */
package com.pelvovio.workers.page.order.dispatch.receiving

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentOrderDispatchDetailsBinding
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.ContractBean
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.dis.DispatchBean
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.page.order.adapter.DisPatchAdapter
import com.pelvovio.workers.page.order.adapter.ImageAdapter
import com.pelvovio.workers.page.order.comment.PublishCommentFragment
import com.pelvovio.workers.page.order.comment.look.LookCommentsFragment
import com.pelvovio.workers.page.order.dispatch.release.ReleaseFragment
import com.pelvovio.workers.page.order.seize.worker.WorkerDetailsFragment
import com.pelvovio.workers.page.pdfview.PdfFragment
import com.pelvovio.workers.page.receiving_orders.contract.ContractFragment
import com.pelvovio.workers.page.receiving_orders.dialog.SignatureDialog
import com.pelvovio.workers.page.receiving_orders.signature.SignatureFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.AMapUtils
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.utils.TextDetailsUtils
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
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The lateinit fields below must be assigned by the host before initToolbar or any click handler
 * runs; reading one earlier throws UninitializedPropertyAccessException.
 */
class DispatchViewModel(application: Application) :
    ToolbarViewModel<BaseModel>(application) {
    /**
     * Every UI update writes through db, including those made in network callbacks that finish
     * after the screen was set up.
     */
    lateinit var db: FragmentOrderDispatchDetailsBinding
    lateinit var fragmentManager: FragmentManager
    lateinit var dAdapter: DisPatchAdapter
    lateinit var activity: Activity
    /**
     * id is the dispatch order id given to setId. It is used for the details request, for
     * cancelling, for the add-pay dialog, and it is copied into the contract entities and the
     * ReleaseFragment bundle.
     */
    private var id: Int = 0
    /**
     * Nothing in this class assigns orderId, so upOrderClick passes its initial 0.
     */
    private var orderId = 0
    /**
     * getDetails stores the parsed coordinates here, but toNavigationClick reads its own values
     * from dispatchBean.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    /**
     * Holds the last successful details response and stays null until one arrives.
     * toNavigationClick returns early while it is null, and setTextViewVisibilityAndText reads its
     * receiver list.
     */
    var dispatchBean: DispatchBean? = null
    lateinit var imageAdapter: ImageAdapter
    /**
     * Set by registerRxBus and handed to RxSubscriptions.remove in removeRxBus.
     */
    private var mSubscription: Disposable? = null
    /**
     * Customer of the loaded order. It goes into the bundle and entity that the bulk-signing path
     * hands to the contract screens.
     */
    private var customerId: Int = 0

    override fun onCreate() {
        super.onCreate()
        // After onCreate, viewModel refers to this same instance, so anything reading viewModel
        // gets this object.
        viewModel = this
    }


    /**
     * These visibility fields hold View.VISIBLE or View.GONE and are bound to the layout, so set()
     * updates the screen.
     */
    var tvCLVisi = ObservableInt(View.VISIBLE)
    var bomBut = ObservableInt(View.GONE)
    var tvTwoVisi = ObservableInt(View.GONE)
    var doubleBut = ObservableInt(View.GONE)
    lateinit var viewModel: DispatchViewModel


    /**
     * The adapters are built before initView because initView registers a listener on dAdapter,
     * which must already exist.
     */
    fun initToolbar() {
        setTitleText("订单详情")
        initdAdapter()
        initView()

    }

    private fun initView() {
        // Tapping the label only flips the checkbox, so all select-all logic runs in the checkbox
        // listener below.
        db.tvAll.setOnClickListener {
            db.cbAll.isChecked = !db.cbAll.isChecked
        }
        // Checking ticks only receivers whose status is GRAB. Unchecking clears every tick only
        // when no receiver is unticked. Example: with three receivers all ticked, the user unticks
        // one row. onCheckedChanged then unchecks cbAll, the list now contains false, and the
        // other two ticks are kept.
        db.cbAll.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                for (i in 0 until disModel.receiverInfo.size) {
                    if (disModel.receiverInfo[i].statusInfo.status == "GRAB") {
                        disModel.receiverInfo[i].checked = true
                    }
                }
            } else {
                val selectList = disModel.receiverInfo.map {
                    it.checked
                }
                if (selectList.contains(false)) {

                } else if (selectList.contains(true)) {
                    for (i in 0 until selectList.size) {
                        disModel.receiverInfo[i].checked = false

                    }
                }
            }
            // Posting to rv delays the list refresh until the current event finishes, then pushes
            // disModel's flags to the adapter.
            db.rv.post {
                dAdapter.setData(disModel.receiverInfo)
                dAdapter.notifyDataSetChanged()
            }
        }
        // Writes the row's tick into disModel, then sets cbAll to true only if every receiver is
        // ticked. The scan stops at the first unticked row, so a single untick turns select-all
        // off.
        dAdapter.setOnItemClickListener(object : DisPatchAdapter.OnCheckedChangeListener {
            override fun onCheckedChanged(index: Int, ids: Boolean) {
                disModel.receiverInfo?.get(index)?.checked = ids
                var checkAll = true
                for (disDataDto in disModel.receiverInfo!!) {
                    if (disDataDto?.checked!!) {

                    } else {
                        checkAll = false
                        break
                    }
                }
                db.cbAll.isChecked = checkAll
            }
        })
    }

    /**
     * rv is a vertical list of receivers and rvImg is a horizontal strip of work-environment
     * images. Both adapters receive fragmentManager.
     */
    private fun initdAdapter() {
        db.rv.layoutManager = LinearLayoutManager(activity)
        dAdapter =
            DisPatchAdapter(activity, R.layout.item_order_dispatch_details, fragmentManager)
        db.rv.adapter = dAdapter
        db.rvImg.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        imageAdapter = ImageAdapter(activity, R.layout.item_image_work_env, fragmentManager)
        db.rvImg.adapter = imageAdapter

    }

    /**
     * First resets to the defaults: tvCLVisi visible, clBot and bomBut hidden. GRAB then shows
     * clBot, WAIT_GRAP hides all three, and WAIT_ARRIVE, FINISH and any other status keep the
     * defaults.
     */
    internal fun setTextViewVisibilityAndText(ls: String) {
        tvCLVisi.set(View.VISIBLE)
        clBot.set(View.GONE)
        bomBut.set(View.GONE)
        when (ls) {
            "GRAB" -> {
                clBot.set(View.VISIBLE)
            }

            "WAIT_ARRIVE" -> if (ls == "WAIT_ARRIVE") {

            }

            "FINISH" -> if (ls == "FINISH") {
            }

            "WAIT_GRAP" -> {
                clBot.set(View.GONE)
                tvCLVisi.set(View.GONE)
                bomBut.set(View.GONE)
            }
        }
        // A missing or empty receiver list hides the bottom bar and its button, whatever the
        // status chose.
        if (dispatchBean?.data?.receiverInfo != null) {
            if (dispatchBean?.data?.receiverInfo!!.isEmpty()) {
                clBot.set(View.GONE)
                bomBut.set(View.GONE)
            }
        } else {
            clBot.set(View.GONE)
            bomBut.set(View.GONE)
        }

        // This pass runs last, so any receiver with status GRAB shows clBot and bomBut. Example:
        // order status FINISH with one GRAB receiver ends with both visible.
        dispatchBean?.data?.receiverInfo?.forEach {
            if (it.statusInfo.status == "GRAB") {
                clBot.set(View.VISIBLE)
                bomBut.set(View.VISIBLE)
            }

        }

        // setOnClickListener replaces the earlier handler, so calling this method again leaves one
        // handler on each view.
        db.tvAddPay.setOnClickListener {
            // The dialog gets the current cost, which is null until a load succeeds, together with
            // the order id.
            AddPayMoneyDialog(dispatchBean?.data?.cost,id).show(fragmentManager, "")
        }
        // Signing needs at least one ticked receiver; with none it shows a toast and stops. The
        // ticked ids are joined with commas, so ids 3 and 7 give "3,7", and the dialog listener
        // captures that string.
        db.tvSigning.setOnClickListener {
            var isCheck = false
            for (dto in disModel.receiverInfo) {
                if (dto.checked) {
                    isCheck = true
                }
            }
            if (!isCheck) {
                ToastUtils.showShort("请选择接单人")
                return@setOnClickListener
            }
            val filter = disModel.receiverInfo.filter {
                it.checked
            }
            var s = filter.joinToString(",") {
                it.id.toString()
            }
            // dialog is one shared instance. Setting its listener here replaces the one set by a
            // row's OK callback, so whichever path opened it last decides what a positive press
            // does.
            dialog.show(fragmentManager, "")
            dialog.setOnClickListener(object : SignatureDialog.BtnClickListener {
                // Type 1 opens the signing screen. The signed file returns through the
                // BusType.signature event, which registerRxBus passes to dialog.setUrl. Any other
                // type requests the contract.
                override fun OnPositive(type: Int) {
                    if (type == 1) {
                        startActivity(SignatureFragment::class.java)
                    } else {
                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                            .getContract(s)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<ContractBean> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: ContractBean) {
                                    // The response code is compared as a string with
                                    // Constants.HTTP_SUCCESS. Any other code does nothing, so no
                                    // screen opens and no toast is shown.
                                    if (t.code.toString() == Constants.HTTP_SUCCESS) {
                                        // size is the number of ids in s, one per ticked receiver,
                                        // so "3,7" gives 2. A size of 1 opens PdfFragment with
                                        // status and oldName filled in. Any other size opens
                                        // ContractFragment without them.
                                        val size = if (s.isEmpty()) {
                                            0
                                        } else {
                                            s.split(",").size
                                        }
                                        val bundle = Bundle()
                                        val entity = AgreementEntity()

                                        // Both branches read only contractFiles[0], so an empty
                                        // file list throws IndexOutOfBoundsException here.
                                        bundle.putInt("customerId", customerId)
                                        entity.ids = t.data.ids
                                        if (size == 1) {
                                            entity.content = t.data.contractFiles[0].url
                                            entity.type = t.data.contractFiles[0].name
                                            entity.oldName = t.data.contractFiles[0].oldName
                                            entity.money = t.data.payMoney
                                            // The literal "status" and oldName are set only in the
                                            // single-receiver branch that opens PdfFragment.
                                            entity.status = "status"
                                            entity.customerId = customerId
                                            entity.id = id
                                            entity.oldName = t.data.contractFiles[0].oldName
                                            bundle.putSerializable("entity", entity)
                                            startContainerActivity(
                                                PdfFragment::class.java.canonicalName, bundle
                                            )
                                        }else{
                                            entity.content = t.data.contractFiles[0].url
                                            entity.type = t.data.contractFiles[0].name
                                            entity.money = t.data.payMoney
                                            entity.customerId = customerId
                                            entity.id = id
                                            bundle.putSerializable("entity", entity)
                                            startContainerActivity(
                                                ContractFragment::class.java.canonicalName, bundle
                                            )
                                        }

                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // A failed contract request is logged and a short message is
                                    // shown. The signing dialog stays as it was.
                                    Log.e("111111", "onError: " + e.toString())
                                    ToastUtils.showShort("获取合同失败")
                                }

                                override fun onComplete() {

                                }

                            })
                    }

                }

            })

        }

    }

    /**
     * clBot is the bottom action bar and starts hidden until setTextViewVisibilityAndText runs.
     * The commands route layout clicks to the private handlers below.
     */
    var clBot = ObservableInt(View.GONE)
    var cancelClick = BindingCommand<Void>(BindingAction { cancelOrderClick() })
    var tvTwoClick = BindingCommand<Void>(BindingAction { upOrderClick() })
    var clListDetailsVisi = ObservableInt(View.GONE)
    var tvListVisiClick = BindingCommand<Void>(BindingAction { tvListVisiClick() })
    var toNavigationClick = BindingCommand<Void>(BindingAction { toNavigationClick() })
    private var phone: String = ""
    var visiText = ObservableField("展示完整信息")
    var ageText = ObservableField("")//年龄阶段
    var sexText = ObservableField("")//性别要求
    /**
     * Starts as an empty DataDTO so the select-all and signing handlers can read it before any
     * load. getDetails replaces it with the loaded order.
     */
    private var disModel: DispatchBean.DataDTO = DispatchBean.DataDTO()
    /**
     * Toggles the detail section, its label and the arrow icon together, using the section's
     * current visibility as the state.
     */
    private fun tvListVisiClick() {
        if (clListDetailsVisi.get() == View.VISIBLE) {
            clListDetailsVisi.set(View.GONE)
            visiText.set("展示完整信息")
            db.butImg.setImageResource(R.mipmap.icon_down)


        } else {
            clListDetailsVisi.set(View.VISIBLE)
            visiText.set("收起")
            db.butImg.setImageResource(R.mipmap.icon_up)
        }
    }

    /**
     * The destination comes from the loaded order and the label from the address already shown on
     * screen.
     */
    private fun toNavigationClick() {
        dispatchBean ?: return
        val latitude = dispatchBean?.data?.latitude?.toDouble()
        val longitude = dispatchBean?.data?.longitude?.toDouble()

        AMapUtils.toNavigation(
            activity,
            latitude,
            longitude,
            fragmentManager,
            db.tvAddress.text.toString()
        )

    }

    /**
     * The id must be stored before getDetails, which reads it for the request. This call must come
     * after initToolbar, because a successful load writes to both adapters.
     */
    fun setId(id: Int) {
        this.id = id

        getDetails()
    }
    /**
     * Shared by bulk signing, by the per-row OK callback and by the signature bus event, which
     * fills in the signed file.
     */
    val dialog = SignatureDialog("派单人确认及签名")
    /**
     * Shows a loading dialog, fetches on the io scheduler and handles the result on the main
     * thread. The dialog is dismissed after any response code and on error; onComplete does
     * nothing.
     */
    private fun getDetails() {
        showDialog("加载中...")
        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
            .getDispatchDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<DispatchBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: DispatchBean) {
                    // dispatchBean is assigned before setTextViewVisibilityAndText runs, because
                    // that method reads the receiver list from it.
                    if (t.code.toString() == Constants.HTTP_SUCCESS) {
                        dispatchBean = t
                        t.data?.let {
                            // tvOne is shown for WAIT_GRAP orders, but the receiver branch below
                            // hides it again when receivers exist.
                            if (it.statusInfo.status == "WAIT_GRAP") {//待抢单
                                db.tvOne.visibility = View.VISIBLE
                            }
                            db.state.text = it.statusInfo.label
                            db.tip.text = it.statusInfo.desc
                            db.code.text = it.code
                            phone = it.employerPhone
                            db.serviceName.text = it.workName
                            db.workTime.text = it.startDate
                            db.tvEndTime.text = it.endDate
                            db.tvAddress.text = it.address
                            longitude = it.longitude.toDouble()
                            latitude = it.latitude.toDouble()
                            // Shows taken over required, e.g. receiverNum 2 and peopleNum 5 give
                            // "2/" and "5人".
                            db.numberOfPeople.text = "${it.receiverNum}/"
                            db.totalNumberOfPeople.text = "${it.peopleNum}人"
                            db.price.text = "${it.cost}元/人"
                            sexText.set(TextDetailsUtils.setSex(it.gender))
                            val buffer = StringBuffer()
                            val ageStage = it.ageStage
                            // Each age code is converted by TextDetailsUtils.setAge and separated
                            // with " ; ", e.g. three codes give "a ; b ; c". An empty list leaves
                            // the text empty.
                            if (it.ageStage.size == 1) {
                                buffer.append(TextDetailsUtils.setAge(ageStage[0].toString()))
                            } else {
                                for (i in ageStage.indices) {
                                    val s = ageStage[i].toString()
                                    buffer.append(TextDetailsUtils.setAge(s))
                                    if (i != it.ageStage.size - 1) {
                                        buffer.append(" ; ")
                                    }

                                }
                            }
                            ageText.set(buffer.toString())
                            db.tool.text = if (it.isTools) {
                                "是"
                            } else {
                                "否"
                            }
                            db.protect.text = if (it.isProtect) "是" else "否"
                            db.content.text = it.workContent
                            db.environment.text =
                                if (TextUtils.isEmpty(it.workEnv)) "无" else it.workEnv
                            // The image strip is hidden when the file list is null or empty, so
                            // the adapter is filled only when there are images.
                            if (it.workEnvFile == null || it.workEnvFile.isEmpty()) {
                                db.rvImg.visibility = View.GONE
                            } else {
                                db.rvImg.visibility = View.VISIBLE
                                imageAdapter.setData(it.workEnvFile)
                            }
                            db.tvList.text = it.createTime
                            db.payMoney.text = "${it.totalPay}元"
                            db.refundAmount.text = "${it.refundAmount}元"
                            db.totalAmount.text = "${it.totalAmount}元"
                            // disModel is replaced before setTextViewVisibilityAndText, so the
                            // signing handler that method installs reads this order's receivers.
                            disModel = it
                            customerId = it.customerId
                            val status = it.status
                            setTextViewVisibilityAndText(status)
                            // With no receivers, the receiving section and its list are hidden and
                            // no row callbacks are attached.
                            if (it.receiverInfo == null || it.receiverInfo.isEmpty()) {
                                Log.e("status", "000000000000")
                                db.clReceivingOrders.visibility = View.GONE
                                db.rv.visibility = View.GONE
                            } else {
                                db.clReceivingOrders.visibility = View.VISIBLE
                                db.rv.visibility = View.VISIBLE
                                db.tvOne.visibility = View.GONE
                                // tvTwo is hidden once the receiver count equals peopleNum, e.g. 5
                                // of 5, and shown for 3 of 5.
                                if (it.receiverInfo.size == it.peopleNum) {
                                    db.tvTwo.visibility = View.GONE
                                } else {
                                    db.tvTwo.visibility = View.VISIBLE
                                }
                                val status = it.status
                                setTextViewVisibilityAndText(status)
                                db.tvNum.text = "共" + it.receiverInfo.size + "人"
                                // The adapter gets the order status before the new rows.
                                dAdapter.setIcon(it.statusInfo.status)
                                dAdapter.setData(it.receiverInfo)
                                dAdapter.notifyDataSetChanged()
                                // A row's second action opens the comment viewer if that receiver
                                // has already been rated, and the comment form otherwise. Both get
                                // the receiver's id as orderId.
                                dAdapter.setOnItemTwoListener(object : DisPatchAdapter.OnTwoListener {
                                    override fun onTwo(position: Int) {
                                        val bundle =
                                            Bundle()
                                        bundle.putInt(
                                            "orderId",
                                            disModel?.receiverInfo!![position].id
                                        )
                                        if (disModel?.receiverInfo!![position].isAppraisement) {
                                            //查看评论
                                            startContainerActivity(
                                                LookCommentsFragment::class.java.canonicalName, bundle
                                            )
                                        } else {
                                            //发表评论
                                            startContainerActivity(
                                                PublishCommentFragment::class.java.canonicalName,
                                                bundle
                                            )
                                        }


                                    }

                                })
                                // Signing a single row opens the shared dialog and requests the
                                // contract for that row's id from dAdapter.items. On success it
                                // always opens PdfFragment.
                                dAdapter.setOnOKClListener(object : DisPatchAdapter.OnOKClListener {
                                    override fun onOKClick(position: Int, str: String) {
                                        dialog.show(fragmentManager, "")
                                        dialog.setOnClickListener(object :
                                            SignatureDialog.BtnClickListener {
                                            override fun OnPositive(type: Int) {
                                                if (type == 1) {
                                                    startActivity(SignatureFragment::class.java)
                                                } else {
                                                    var s = dAdapter.items[position].id.toString()
                                                    RetrofitClient.getInstance()
                                                        .create(ApiServiceKT::class.java)
                                                        .getContract(s)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(object : Observer<ContractBean> {
                                                            override fun onSubscribe(d: Disposable) {

                                                            }

                                                            override fun onNext(t: ContractBean) {
                                                                if (t.code.toString() == Constants.HTTP_SUCCESS) {
                                                                    val bundle = Bundle()
                                                                    val entity = AgreementEntity()
                                                                    Log.e("1111", "onNext: ${t.data.ids}" )
                                                                    entity.ids = t.data.ids
                                                                    entity.id = id
                                                                    entity.content =
                                                                        t.data.contractFiles[0].url
                                                                    entity.type =
                                                                        t.data.contractFiles[0].name
                                                                    entity.oldName =
                                                                        t.data.contractFiles[0].oldName
                                                                    entity.money = t.data.payMoney
                                                                    entity.status = "status"
                                                                    // Here "it" is the order DataDTO captured from the
                                                                    // enclosing let when this load ran, not the contract
                                                                    // response.
                                                                    entity.customerId =
                                                                        it.customerId
                                                                    entity.oldName =
                                                                        t.data.contractFiles[0].oldName
                                                                    bundle.putSerializable(
                                                                        "entity",
                                                                        entity
                                                                    )
                                                                    startContainerActivity(
                                                                        PdfFragment::class.java.canonicalName,
                                                                        bundle
                                                                    )
                                                                }
                                                            }

                                                            // Only a toast is shown on failure; the dialog is
                                                            // left open.
                                                            override fun onError(e: Throwable) {
                                                                ToastUtils.showShort("获取合同失败")
                                                            }

                                                            override fun onComplete() {

                                                            }

                                                        })
                                                }

                                            }

                                        })

                                    }

                                })
                                // A row tap opens worker details with the receiver's id and
                                // customerId, plus the order id under "Id".
                                dAdapter.setOnItemClListener(object : DisPatchAdapter.OnClListener {
                                    override fun onClick(position: Int, str: String) {
                                        val bundle = Bundle()
                                        bundle.putInt(
                                            "orderId",
                                            disModel?.receiverInfo!![position].id
                                        )
                                        bundle.putInt(
                                            "customerId",
                                            disModel?.receiverInfo!![position].customerId
                                        )
                                        bundle.putInt("Id", id)
                                        startContainerActivity(
                                            WorkerDetailsFragment::class.java.canonicalName,
                                            bundle
                                        )
                                    }

                                })
                            }
                            // The double button row shows only while the order waits for grabbing
                            // or is partly grabbed.
                            if (it.statusInfo.status == "WAIT_GRAP" || it.statusInfo.status == "PART_GRAP") {
                                doubleBut.set(View.VISIBLE)
                            } else {
                                doubleBut.set(View.GONE)
                            }
                            // Add-pay is visible only when tvTwo and doubleBut are both visible.
                            // Example: 3 of 5 receivers under PART_GRAP shows it, and a full 5 of
                            // 5 hides it. With no receivers, tvTwo keeps whatever visibility it
                            // already had.
                            db.tvAddPay.visibility =
                                if (db.tvTwo.visibility != View.VISIBLE || doubleBut.get() != View.VISIBLE)
                                    View.GONE else View.VISIBLE
                            db.tvAddPay.setText(Html.fromHtml("<u>添加费用</u>"))
                        }
                    }
                    // This runs for any response code, so a non-success response still closes the
                    // loading dialog.
                    dismissDialog()
                }

                // On failure the error is logged and the loader closes; the screen keeps the data
                // from any earlier load.
                override fun onError(e: Throwable) {
                    Log.e("onError", e.toString())
                    dismissDialog()
                }

                override fun onComplete() {

                }

            })
    }


    /**
     * 取消订单
     */
    private fun cancelOrderClick() {
        // Asks for confirmation first. On a success code, compared as HTTP_SUCCESS_CODE rather
        // than as a string, it closes the dialog, posts myDispatchList so subscribed lists
        // refresh, and finishes the screen. On failure it shows a toast and leaves the dialog
        // open.
        val cancelDialog = CancelConfimDialog()
        cancelDialog.show(fragmentManager, "")
        cancelDialog.setOnClickListener(object : CancelConfimDialog.BtnClickListener {
            override fun OnPositive() {
                //                  点击了确认按钮
                RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                    .cancelMyOrder(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<MsgEntity> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: MsgEntity) {
                            if (t.code == Constants.HTTP_SUCCESS_CODE) {
                                cancelDialog.dismiss()

                                //刷新我的订单列表
                                RxBus.getDefault().post(
                                    EvenBusEntity(
                                        BusType.myDispatchList, ""
                                    )
                                )
                                finish()
                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("取消订单失败")
                        }

                        override fun onComplete() {

                        }

                    })




            }
        })

    }

    /**
     * 更新订单
     */
    private fun upOrderClick() {

        // canUpdate is true only when the receiver list is null or empty, which includes the case
        // where dispatchBean has not loaded. Any receiver makes it false.
        var isShow = dispatchBean?.data?.receiverInfo
        var canUpdate = if (isShow == null || isShow.isEmpty()) true else false

        val bundle = Bundle()
        bundle.putInt("Id", id)
        bundle.putInt("orderId", orderId)
        bundle.putBoolean("canUpdate", canUpdate)
        startContainerActivity(ReleaseFragment::class.java.canonicalName, bundle)
    }

    /**
     * A push whose type contains MAIN_ORDER or CHILD_ORDER reloads the details; a type containing
     * both reloads twice. myDispatchList also reloads, and signature hands the file path to the
     * shared dialog. Each branch casts data to the type that event is expected to carry.
     */
    override fun registerRxBus() {
        super.registerRxBus()
        mSubscription = RxBus.getDefault().toObservable(
            EvenBusEntity::class.java
        ).subscribe(object : Consumer<EvenBusEntity<*>> {
            override fun accept(t: EvenBusEntity<*>) {
                if (t.type.equals(BusType.push)) {
                    val data = t.data as PushEntity
                    if (data.type.contains("MAIN_ORDER")) {
                        getDetails()
                    } //主订单消息
                    if (data.type.contains("CHILD_ORDER")) {
                        getDetails()
                    } //子订单消息
                }
                if (t.type.equals(BusType.myDispatchList)) {
                    getDetails()
                }
                if (t.type.equals(BusType.signature)) {
                    val file = t.data as String
                    dialog.setUrl(file, activity)
                }
            }
        })
        // Registering with RxSubscriptions lets removeRxBus remove the same disposable later.
        RxSubscriptions.add(mSubscription)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        // Removes the subscription stored in mSubscription, which registerRxBus set.
        RxSubscriptions.remove(mSubscription)
    }
}
