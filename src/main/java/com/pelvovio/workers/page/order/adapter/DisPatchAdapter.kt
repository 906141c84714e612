/*
 * Binds each dispatched worker record in a RecyclerView list and turns its statusInfo.status into
 * action buttons, most of which call ApiServiceKT through RetrofitClient. convert fills the
 * profile fields and chooses labels, colors and visibility for tvOne and tvTwo. It then wires
 * clicks: stop, cancel and reject first fetch money details with getMoneyMsg, show a
 * CancelOrderDialog, and send seizeButPost with an action string only after the user confirms.
 * Successful actions post a PushEntity typed MAIN_ORDER on RxBus, and all but start also post a
 * myDispatchList event; apart from FINISH setting the item's status, the adapter does not change
 * or notify rows itself. Confirm, review, row-tap and checkbox events go to listeners the host
 * registers through the setters, and one lazily created CustomProgressDialog covers the confirmed
 * requests of every row.
 */
package com.pelvovio.workers.page.order.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.dis.DispatchBean
import com.pelvovio.workers.entity.dis.GetMoneyEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.widget.BaseRecyclerAdapter
import com.pelvovio.workers.widget.BaseRecyclerHolder
import com.pelvovio.workers.widget.CancelOrderDialog
import com.pelvovio.workers.widget.ImgDialog
import com.pelvovio.workers.widget.StartWorkDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.widget.CustomProgressDialog

/**
 * Takes the row layout id and a FragmentManager; the FragmentManager is used only to show
 * StartWorkDialog and ImgDialog through show(fragmentManager, tag).
 */
class DisPatchAdapter(
    context: Context,
    layoutResId: Int,
    private val fragmentManager: FragmentManager
) : BaseRecyclerAdapter<DispatchBean.DataDTO.ReceiverInfoDTO>(context, layoutResId) {
    /**
     * Set through setOnItemClickListener; being lateinit, it must be assigned before any checkbox
     * is toggled, or the call at the end of convert throws UninitializedPropertyAccessException.
     */
    private lateinit var onCheckedChangeListener: OnCheckedChangeListener
    /**
     * This and the next two listeners are nullable and called with ?., so tapping a button whose
     * listener was never registered does nothing.
     */
    private var onTwoListener: OnTwoListener? = null
    private var onClListener: OnClListener? = null
    private var onOKClListener: OnOKClListener? = null
    /**
     * Created on the first showDialog call and then reused by the confirmation flows of every row.
     */
    private var dialog: CustomProgressDialog? = null
    /**
     * Screen-level state set by setIcon; it starts empty, so until setIcon("GRAB") is called every
     * checkbox is hidden before the status branch runs.
     */
    private var mainState = ""
    /**
     * Only stores the value; rows that are already bound keep their checkbox visibility until
     * convert runs for them again.
     */
    fun setIcon(state: String){
         mainState = state
    }

    /**
     * The title is used only when the dialog is first built; later calls reuse that instance, so
     * after showDialog("中止中") a later showDialog("取消中") still shows 中止中. Touches outside do not
     * close it, so only dismissDialog ends it.
     */
    fun showDialog(title: String) {
        if (dialog == null) {
            dialog = CustomProgressDialog(context, title)
            dialog!!.setCanceledOnTouchOutside(false)
        }
        dialog!!.show()
    }

    /**
     * Does nothing when showDialog was never called or the dialog is already hidden, which lets
     * both onError and onComplete call it in turn.
     */
    fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Runs for each bound position; views are recycled, so each branch sets the visibility of the
     * views it uses and the avatar code clears old images. Click lambdas capture position and read
     * items[position] at tap time, not at bind time.
     */
    override fun convert(holder: BaseRecyclerHolder, position: Int) {
        val cl: FrameLayout = holder.getView(R.id.cl)
        val tvTip: TextView = holder.getView(R.id.tvTip)
        val cb: CheckBox = holder.getView(R.id.cb)
        val avatar: ImageView = holder.getView(R.id.avatar)
        val name: TextView = holder.getView(R.id.name)
        val sex: TextView = holder.getView(R.id.sex)
        val height: TextView = holder.getView(R.id.height)
        val age: TextView = holder.getView(R.id.age)
        val weight: TextView = holder.getView(R.id.weight)
        val tvOne: TextView = holder.getView(R.id.tvOne)
        val tvTwo: TextView = holder.getView(R.id.tvTwo)

        // A null entry returns before anything is set, leaving the recycled views as they were
        // last bound.
        if (items[position] == null) return

        // The listener is removed before the checked state is restored, so setting isChecked on a
        // recycled view does not report a change for the position that view held before; it is
        // attached again at the end.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = items[position]!!.checked
        // Every branch of the when below sets cb visibility again, and only a GRAB item ends up
        // with the box visible.
        if(mainState!="GRAB"){
            cb.visibility = View.GONE
        }

        // Picks the buttons from the item's status. A recycled view may come from a row in another
        // status, so each branch sets the visibility of tvOne, tvTwo and tvTip again.
        when (items[position]!!.statusInfo.status) {

            //中止任务/任务完成
            "WORKING" -> {
                cb.visibility = View.GONE
                tvOne.visibility = View.VISIBLE
                tvTwo.visibility = View.VISIBLE
                tvTip.visibility = View.VISIBLE
                // 中止任务 stops the task, and 任务完成 marks it finished.
                tvOne.text = "中止任务"
                tvOne.setBackgroundColor(ContextCompat.getColor(context, R.color.c_FF3F00))
                tvTwo.text = "任务完成"
                tvTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_BFA461))

                // Stopping takes two steps: getMoneyMsg fetches the desc text and money amount for
                // this item, and only a success code opens the CancelOrderDialog. Nothing is sent
                // to stop the task until the user confirms in that dialog.
                tvOne.setOnClickListener {
                    //发起中止订单
                    RetrofitClient.getInstance().create(ApiServiceKT::class.java).getMoneyMsg(items[position]!!.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<GetMoneyEntity> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: GetMoneyEntity) {
                                // Putting code into a string lets it be compared with
                                // Constants.HTTP_SUCCESS as text; any other code shows neither a
                                // dialog nor a message.
                                if("${t.code}" == Constants.HTTP_SUCCESS){
                                    // This local dialog hides the adapter's progress field by
                                    // name; the lambdas below use it for the cancel dialog, while
                                    // showDialog and dismissDialog work on the field.
                                    val dialog = CancelOrderDialog(context)
                                    dialog.show()
                                    dialog.setTitle("中止任务")
                                    dialog.setView(t.data.desc)
                                    // Runs when the user confirms; the request carries the typed
                                    // reason from dialog.cancelMsg, the money fetched above as a
                                    // string, and the action STOP.
                                    dialog.setCancel{
                                        // The progress is shown before the request and closed only
                                        // in onComplete or onError below, so it covers the whole
                                        // call.
                                        showDialog("中止中")
                                        // items[position] is read at confirm time, so the id sent
                                        // is that of the item at this position when the user
                                        // confirms.
                                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                            .seizeButPost(items[position]!!.id,dialog.cancelMsg,t.data.money.toString(),"STOP").subscribeOn(
                                                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                                Observer<MsgEntity> {
                                                override fun onSubscribe(d: Disposable) {

                                                }

                                                override fun onNext(t: MsgEntity) {
                                                    // On success a PushEntity whose type list holds
                                                    // MAIN_ORDER is posted as a push event, then a
                                                    // myDispatchList event with "1"; the subscribers
                                                    // decide what to reload. The cancel dialog is closed
                                                    // only here, so on a failure code it stays open
                                                    // under the toast.
                                                    if("${t.code}" == Constants.HTTP_SUCCESS){
                                                        val mEntity = PushEntity()
                                                        val type = ArrayList<String>()
                                                        type.add("MAIN_ORDER")
                                                        mEntity.type = type
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                                                        dialog.dismiss()
                                                    }else{
                                                        ToastUtils.showShort(t.msg)
                                                    }

                                                }

                                                // The progress closes on failure as well; the cancel
                                                // dialog stays open.
                                                override fun onError(e: Throwable) {
                                                    ToastUtils.showShort(e.toString())
                                                    dismissDialog()
                                                }

                                                // A normal response reaches this after onNext, so
                                                // the progress closes for both success and failure
                                                // codes.
                                                override fun onComplete() {
                                                    dismissDialog()
                                                }
                                            })
                                    }
                                }
                            }

                            // A failed lookup only shows the error text; no dialog opens.
                            override fun onError(e: Throwable) {
                                ToastUtils.showShort(e.toString())
                            }

                            override fun onComplete() {

                            }

                        })
                }

                // Finishing needs no confirmation or money lookup: FINISH is posted at once with
                // an empty reason and an empty money string, and no progress dialog is shown.
                tvTwo.setOnClickListener {
                    //任务完成
                    RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                        .seizeButPost(items[position]!!.id,"","","FINISH").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<MsgEntity> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: MsgEntity) {
                                if("${t.code}" == Constants.HTTP_SUCCESS){

                                    val mEntity = PushEntity()
                                    val type = ArrayList<String>()
                                    type.add("MAIN_ORDER")
                                    mEntity.type = type
                                    RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                    // The item's own status becomes FINISH, so a later convert of
                                    // this position takes the review branch; no notify call is
                                    // made here, so the row changes only when it is bound again.
                                    items[position]!!.statusInfo.status = "FINISH"
                                    RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                                }else{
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

            //开始用工 / 取消
            "WAIT_WORKING" -> {
                cb.visibility = View.GONE
                tvOne.visibility = View.VISIBLE
                tvTwo.visibility = View.VISIBLE
                tvTip.visibility = View.VISIBLE

                // 开始用工 starts the work, and 取消用工 cancels it.
                tvOne.text = "开始用工"
                tvOne.setBackgroundColor(ContextCompat.getColor(context, R.color.c_29AD66))
                tvTwo.text = "取消用工"
                tvTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                tvTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_E3E3E3))



                //开始用工
                tvOne.setOnClickListener {
                    // Starting goes through StartWorkDialog; only its positive button sends
                    // START_WORKING, with an empty reason and null money.
                    val dialog = StartWorkDialog()
                    dialog.show(fragmentManager,"")
                    dialog.setOnClickListener(object : StartWorkDialog.BtnClickListener{
                        // The Int argument is not read; the request is the same whatever value the
                        // dialog passes.
                        override fun OnPositive(i: Int) {
                            RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                .seizeButPost(items[position]!!.id,"",null,"START_WORKING")
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                    Observer<MsgEntity> {
                                    override fun onSubscribe(d: Disposable) {

                                    }

                                    override fun onNext(t: MsgEntity) {
                                        // Success closes the start dialog and posts only the
                                        // MAIN_ORDER push; no myDispatchList event is sent and no
                                        // progress dialog is used on this path.
                                        if("${t.code}" == Constants.HTTP_SUCCESS){
                                            dialog.dismiss()
                                            val mEntity = PushEntity()
                                            val type = ArrayList<String>()
                                            type.add("MAIN_ORDER")
                                            mEntity.type = type
                                            RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                        }else{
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

                    })

                }

                //取消用工
                tvTwo.setOnClickListener {

                    //发起取消订单
                    RetrofitClient.getInstance().create(ApiServiceKT::class.java).getMoneyMsg(items[position]!!.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<GetMoneyEntity> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            // The same two-step flow as stopping, except the dialog keeps its
                            // default title and the confirmed action is CANCEL.
                            override fun onNext(t: GetMoneyEntity) {
                                if("${t.code}" == Constants.HTTP_SUCCESS){
                                    val dialog = CancelOrderDialog(context)
                                    dialog.show()
                                    dialog.setView(t.data.desc)
                                    dialog.setCancel{
                                        showDialog("取消中")
                                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                            .seizeButPost(items[position]!!.id,dialog.cancelMsg,t.data.money.toString(),"CANCEL").subscribeOn(
                                                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                                Observer<MsgEntity> {
                                                override fun onSubscribe(d: Disposable) {

                                                }

                                                override fun onNext(t: MsgEntity) {
                                                    if("${t.code}" == Constants.HTTP_SUCCESS){
                                                        val mEntity = PushEntity()
                                                        val type = ArrayList<String>()
                                                        type.add("MAIN_ORDER")
                                                        mEntity.type = type
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                                                        dialog.dismiss()
                                                    }else{
                                                        ToastUtils.showShort(t.msg)
                                                    }

                                                }

                                                override fun onError(e: Throwable) {
                                                    ToastUtils.showShort(e.toString())
                                                    dismissDialog()
                                                }

                                                override fun onComplete() {
                                                    dismissDialog()
                                                }
                                            })
                                    }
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

            //确认/拒绝
            "GRAB" -> {
                // Only this status shows the checkbox, and toggles reach the host through
                // onCheckedChangeListener.
                cb.visibility = View.VISIBLE
                tvOne.visibility = View.VISIBLE
                tvTwo.visibility = View.VISIBLE
                tvTip.visibility = View.VISIBLE
                // 确认 confirms, and 拒绝 rejects.
                tvOne.text = "确认"
                tvOne.setBackgroundColor(ContextCompat.getColor(context, R.color.c_BFA461))
                tvTwo.text = "拒绝"
                tvTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                tvTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_E3E3E3))


                //确认
                tvOne.setOnClickListener {
                    // Confirming makes no request here; the host receives the position and the
                    // current status, which is GRAB on this path.
                    onOKClListener?.onOKClick(position,items[position]!!.statusInfo.status)
                }

                //拒绝
                tvTwo.setOnClickListener {
                    // Rejecting reuses the money lookup and the cancel dialog, then sends
                    // CANCEL_QUALI once the user confirms.
                    RetrofitClient.getInstance().create(ApiServiceKT::class.java).getMoneyMsg(items[position]!!.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<GetMoneyEntity> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: GetMoneyEntity) {
                                if("${t.code}" == Constants.HTTP_SUCCESS){

                                    //发起拒绝订单

                                    val dialog = CancelOrderDialog(context)
                                    dialog.show()
                                    dialog.setView(t.data.desc)
                                    dialog.setCancel{
                                        showDialog("拒绝中")
                                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                            .seizeButPost(items[position]!!.id,dialog.cancelMsg,t.data.money.toString(),"CANCEL_QUALI").subscribeOn(
                                                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                                Observer<MsgEntity> {
                                                override fun onSubscribe(d: Disposable) {

                                                }

                                                override fun onNext(t: MsgEntity) {
                                                    if("${t.code}" == Constants.HTTP_SUCCESS){
                                                        val mEntity = PushEntity()
                                                        val type = ArrayList<String>()
                                                        type.add("MAIN_ORDER")
                                                        mEntity.type = type
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                                                        dialog.dismiss()
                                                    }else{
                                                        ToastUtils.showShort(t.msg)
                                                    }

                                                }

                                                override fun onError(e: Throwable) {
                                                    ToastUtils.showShort(e.toString())
                                                    dismissDialog()
                                                }

                                                override fun onComplete() {
                                                    dismissDialog()
                                                }
                                            })


                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {

                            }

                        })
                }

            }
            //取消用工
            "WAIT_ARRIVE" -> {
                // Only tvOne is shown, and it cancels, using the same lookup, dialog and CANCEL
                // action as the cancel button of WAIT_WORKING.
                cb.visibility = View.GONE
                tvOne.visibility = View.VISIBLE
                tvTwo.visibility = View.GONE
                tvTip.visibility = View.VISIBLE
                tvOne.text = "取消用工"
                tvOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                tvOne.setBackgroundColor(ContextCompat.getColor(context, R.color.c_E3E3E3))


                //取消用工
                tvOne.setOnClickListener {
                    //发起取消订单
                    RetrofitClient.getInstance().create(ApiServiceKT::class.java).getMoneyMsg(items[position]!!.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<GetMoneyEntity> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: GetMoneyEntity) {
                                if("${t.code}" == Constants.HTTP_SUCCESS){
                                    val dialog = CancelOrderDialog(context)
                                    dialog.show()
                                    dialog.setView(t.data.desc)
                                    dialog.setCancel{
                                        showDialog("取消中")
                                        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                                            .seizeButPost(items[position]!!.id,dialog.cancelMsg,t.data.money.toString(),"CANCEL").subscribeOn(
                                                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                                Observer<MsgEntity> {
                                                override fun onSubscribe(d: Disposable) {

                                                }

                                                override fun onNext(t: MsgEntity) {
                                                    if("${t.code}" == Constants.HTTP_SUCCESS){
                                                        val mEntity = PushEntity()
                                                        val type = ArrayList<String>()
                                                        type.add("MAIN_ORDER")
                                                        mEntity.type = type
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.push, mEntity))
                                                        RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                                                        dialog.dismiss()
                                                    }else{
                                                        ToastUtils.showShort(t.msg)
                                                    }

                                                }

                                                override fun onError(e: Throwable) {
                                                    ToastUtils.showShort(e.toString())
                                                    dismissDialog()
                                                }

                                                override fun onComplete() {
                                                    dismissDialog()
                                                }
                                            })
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {

                            }

                        })
                }

            }

            //去评价

            "ALLOT_CANCEL","ALLOT_TERM","FINISH" -> {
                // Cancelled, terminated and finished items show their status text and a single
                // review button.
                cb.visibility = View.GONE
                tvOne.visibility = View.VISIBLE
                tvTwo.visibility = View.GONE
                tvTip.visibility = View.VISIBLE
                tvTip.text = items[position]!!.statusInfo.desc
                tvOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvOne.setBackgroundColor(ContextCompat.getColor(context, R.color.c_BFA461))

                //去评价
                if(items[position]!!.isAppraisement){
                    tvOne.text = "查看评价"
                }else{
                    tvOne.text = "去评价"
                }


                tvOne.setOnClickListener {
                    // The host gets only the position, so it must read the item itself to choose
                    // between viewing and writing a review.
                    onTwoListener?.onTwo(position)
                }

            }


            else -> {
                // Any other status, including unknown ones, shows only the status text; both
                // buttons are GONE, so listeners left from earlier bindings cannot be tapped.
                cb.visibility = View.GONE
                tvTip.visibility = View.VISIBLE
                tvTip.text = items[position]!!.statusInfo.desc
                tvOne.visibility = View.GONE
                tvTwo.visibility = View.GONE
            }
        }

        // Tapping cl reports the position and the item's status at tap time to onClListener,
        // whatever branch ran.
        cl.setOnClickListener {
            onClListener?.onClick(position,items[position]!!.statusInfo.status)
        }
        // Set after the when for every status, so each row's tip shows statusInfo.desc even in
        // branches that did not set it.
        tvTip.text = items[position]!!.statusInfo.desc


        // Only the first fullBodyShot entry is used, both for the thumbnail and for the larger
        // image that ImgDialog shows on tap; the confirm callback does nothing.
        if (items[position]!!.fullBodyShot != null && items[position]!!.fullBodyShot.isNotEmpty()) {
            Glide.with(context).load(items[position]!!.fullBodyShot[0].url).into(avatar)
            avatar.setOnClickListener {
                    val dialog: ImgDialog = ImgDialog()
                            .setImg(items[position]!!.fullBodyShot[0].url)
                            .setConfirmClickCallback(object : ImgDialog.IOnConfirmClickCallback {
                                override fun OnConfirmCall() {
                                }
                            })
                    dialog.show(fragmentManager, "showInsert_dialog")
            }
        } else {
            // With no shot, Glide's clear drops any pending load and the image a recycled view
            // still held, and removing the click listener stops the previous row's image dialog
            // from opening.
            Glide.with(context).clear(avatar)
            avatar.setOnClickListener(null)
        }
        name.text = items[position]!!.name
        sex.text = items[position]!!.gender

        // Units are appended to the raw values, so a height of 170 shows as 170cm, an age of 30 as
        // 30岁 and a weight of 60 as 60kg.
        height.text = "${items[position]!!.height}cm"
        age.text = "${items[position]!!.age}岁"
        weight.text = "${items[position]!!.weight}kg"


        // Attached only after isChecked was restored, so that restore does not reach the host; the
        // button argument is unused, and the position is the one bound here.
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeListener.onCheckedChanged(position, isChecked)
        }
    }

    /**
     * Registers the checkbox listener stored in onCheckedChangeListener; that field is lateinit,
     * so this must be called before any checkbox is toggled.
     */
    fun setOnItemClickListener(onItemClickListener: OnCheckedChangeListener) {
        onCheckedChangeListener = onItemClickListener
    }

    /**
     * Registers the listener for the review button on ALLOT_CANCEL, ALLOT_TERM and FINISH rows.
     */
    fun setOnItemTwoListener(onItemClickListener: OnTwoListener) {
        onTwoListener = onItemClickListener
    }

    /**
     * Registers the listener for taps on the cl area of a row.
     */
    fun setOnItemClListener(onClListener: OnClListener){
        this.onClListener = onClListener
    }

    /**
     * Registers the handler for the confirm button on GRAB rows.
     */
    fun setOnOKClListener(onOKClListener: OnOKClListener){
        this.onOKClListener = onOKClListener
    }

    /**
     * Receives the bound position and the new checked state.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
    }
    /**
     * Receives only the position of the row whose review button was tapped.
     */
    interface OnTwoListener {
        fun onTwo(position: Int)
    }
    /**
     * Receives the position and the item's status at the moment of the tap.
     */
    interface OnClListener {
        fun onClick(position: Int,status: String)
    }
    /**
     * Called only from the GRAB branch, with the position and the item's current status.
     */
    interface OnOKClListener {
        fun onOKClick(position: Int,status: String)
    }

}
