/*
 * Backs an order details screen: it loads one order by id over Retrofit with RxJava, keeps the
 * returned entity and drives the bottom buttons, sign-in and navigation from it. The host must
 * assign db, fragment, fragmentManager and activity before calling initToolbar or setId, because
 * nearly every method touches those views. setId stores the ids and calls getDetails, whose result
 * goes to SeizeDetailsObserver; cancel results go to CancelOrderObserver. Button clicks never keep
 * their actions; each click rebuilds them from orderState through setTextViewVisibilityAndText. An
 * RxBus subscription reloads the details when a matching push event arrives.
 */
package com.pelvovio.workers.page.order.seize

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.AppApplication
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentOrderSeizeDetailsBinding
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.page.home.dialog.IllustrateDialog
import com.pelvovio.workers.page.order.adapter.ImageAdapter
import com.pelvovio.workers.page.order.adapter.comment.CommentTagAdapter
import com.pelvovio.workers.page.order.appeal.AppealFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.AMapUtils
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.RetrofitClient
import com.tencent.map.geolocation.TencentLocationUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.SPUtils

class SeizeDetailsViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
    /**
     * These lateinit view references throw UninitializedPropertyAccessException if a binding
     * command or initToolbar runs before the host assigns them.
     */
    public lateinit var db: FragmentOrderSeizeDetailsBinding
    public lateinit var fragment: Fragment
    public lateinit var fragmentManager: FragmentManager
    public lateinit var activity: Activity
    /**
     * Assigned to this same instance in onCreate.
     */
    lateinit var viewModel: SeizeDetailsViewModel
    lateinit var imageAdapter: ImageAdapter
    lateinit var ctAdapter: CommentTagAdapter
    var isShow = false
    /**
     * id is the key sent with the details, sign-in and cancel requests and put into the appeal
     * bundle; orderId is only stored by setId.
     */
    var id: Int = 0
    private var orderId = 0
    private var seizeDetailsEntity: SeizeDetailsEntity? = null
    /**
     * Only the WAIT_ARRIVE branch of setTextViewVisibilityAndText shows this separate cancel
     * button; every other branch hides it.
     */
    var toCancel = ObservableInt(View.GONE)
    var tvCLVisi = ObservableInt(View.VISIBLE)
    var tvOneVisi = ObservableInt(View.GONE)
    var tvTwoVisi = ObservableInt(View.GONE)
    var clVideo = ObservableInt(View.VISIBLE)
    var layout = ObservableInt(View.GONE)
    var comment = ObservableInt(View.GONE)
    var clLayout = ObservableInt(View.VISIBLE)//订单温馨提示
    var clListDetailsVisi = ObservableInt(View.VISIBLE)//订单详细信息
    var meetTimeVisi = ObservableInt(View.VISIBLE)//约见时间
    var addMoneyVisi =  ObservableInt(View.GONE)//加价
    var slTipVisi = ObservableInt(View.GONE)
    /**
     * Layout-bound commands; each forwards to the private method of the same name.
     */
    var slTip = BindingCommand<Void>(BindingAction { slTip() })
    var tvOneClick = BindingCommand<Void>(BindingAction { tvOneClick() })
    var tvTwoClick = BindingCommand<Void>(BindingAction { tvTwoClick() })
    var tvListVisiClick = BindingCommand<Void>(BindingAction { tvListVisiClick() })
    var toNavigationClick = BindingCommand<Void>(BindingAction { toNavigationClick() })

    private var mSubscription: Disposable? = null

    /**
     * Runs the same non-stop cancel request as the cancel buttons in setTextViewVisibilityAndText.
     */
    var clickCancel = BindingCommand<Void>(BindingAction { toCancel() })

    override fun onCreate() {
        super.onCreate()
        viewModel = this
    }

    var oneText = ObservableField("")
    var twoText = ObservableField("")
    var visiText = ObservableField("展示完整信息")

    /*
        * 标题
        * */
    fun initToolbar() {
        setTitleText("订单详情")
        // Horizontal image strip; the adapter is given fragmentManager.
        db.rvImg.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter = ImageAdapter(activity, R.layout.item_image_work_env, fragmentManager)
        db.rvImg.adapter = imageAdapter
    }

    private fun slTip() {
        // Each tap flips isShow; slTipVisi starts GONE, so the first tap shows the tip and the
        // second hides it.
        isShow = !isShow
        slTipVisi.set(if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        })
    }

    private fun tvOneClick() {
        // The pair is rebuilt from the current orderState on every click, so the action always
        // matches the latest state; as a side effect this reapplies button visibility, text and
        // colours.
        val (tvOneFun, _) = setTextViewVisibilityAndText(orderState)
        tvOneFun();
    }

    private fun tvTwoClick() {
        val (_, tvTwoFun) = setTextViewVisibilityAndText(orderState)
        tvTwoFun();
    }

    private fun tvListVisiClick() {
        // The details start VISIBLE, so the first tap collapses them, sets the text back to
        // "展示完整信息" and shows the down arrow.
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
    var ageText = ObservableField("")
    var sexText = ObservableField("")

    fun showClockInDialog(type: String) {
        // The dialog is shown before initView configures it for the given type; its go button
        // starts navigation only when the type is "error".
        val sddTip = SeizeDetailsDialog(activity)
        sddTip.show()
        sddTip.initView(type)
        sddTip.setClockInClick { sddTip.dismiss() }
        sddTip.setGoClick {
            sddTip.dismiss()
            if (type == "error") {
                toNavigationClick()
            }
        }
        sddTip.setOkClick { sddTip.dismiss() }

    }

    /**
     * Drives setTextViewVisibilityAndText; an empty or unknown value falls to its else branch,
     * which hides the whole button bar.
     */
    var orderState = ""//订单状态
    private var reason = ""


    // 根据订单状态设置按钮的显示、文本和点击事件
    internal fun setTextViewVisibilityAndText(listState: String): Pair<() -> Unit, () -> Unit> {
        // Both the meeting time row and the button bar are reset to VISIBLE on each call, so a
        // hidden bar from an earlier state does not persist; branches that need it hidden set it
        // GONE again.
        meetTimeVisi.set(View.VISIBLE)
        var tvOneVisiCode: Int
        var tvTwoVisiCode: Int
        var tvOneFun: () -> Unit = {}//一个按钮事件
        var tvTwoFun: () -> Unit = {}//二个按钮事件
        var tvOneTxt = ""//一个按钮文本
        // The two visibility codes have no initial value, so Kotlin requires every branch of the
        // when below to assign both.
        var tvTwoTxt = "联系雇主"//二个按钮文本
        tvCLVisi.set(View.VISIBLE)
        when (listState) {
            "GRAB" -> {
                toCancel.set(View.GONE)
                tvTwoTxt = activity.getString(R.string.cancel_order)
                tvTwoVisiCode = View.VISIBLE
                tvOneVisiCode = View.GONE
                tvOneFun = {};
                tvTwoFun = { cancelOrder(false) };
                // Backgrounds and text colours are set straight on the views and are not reset at
                // the start; a branch that sets none keeps whatever the previous state applied.
                db.tvTwo.setBackgroundResource(R.drawable.bg_btn_selector_true)
                db.tvTwo.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            "WAIT_ARRIVE" -> {
                toCancel.set(View.VISIBLE)
                tvOneTxt = "签到"
                tvTwoTxt = "联系雇主"
                tvOneFun = { signIn() };//打卡
                tvTwoFun = { toCall() };//联系雇主
                tvTwoVisiCode = View.VISIBLE
                tvOneVisiCode = View.VISIBLE
                // WAIT_ARRIVE is the only state with a sign-in action and with the separate cancel
                // button visible.
                db.tvCancel.setBackgroundResource(R.drawable.bg_btn_selector_true)
                db.tvCancel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                db.tvTwo.setBackgroundResource(R.drawable.bg_left_right_radius)
                db.tvTwo.setTextColor(ContextCompat.getColor(activity, R.color.black))
            }
            "ALLOT_TERM" -> {

                // With the bar hidden, both actions stay as the empty no-op lambdas.
                toCancel.set(View.GONE)
                tvTwoTxt = ""
                tvTwoVisiCode = View.GONE
                tvCLVisi.set(View.GONE)
                tvOneVisiCode = View.GONE

            }
            "WORKING" -> {
                toCancel.set(View.GONE)
                tvOneTxt = "中止任务"
                tvOneVisiCode = View.VISIBLE
                tvTwoVisiCode = View.VISIBLE
                // In WORKING the first button cancels with isStop true.
                tvOneFun = { cancelOrder(true) };
                tvTwoFun = { toCall() };
                db.tvTwo.setBackgroundResource(R.drawable.bg_btn_selector_true)
                db.tvTwo.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            "EMPLOYER_CANCEL_GRAB" -> {

                toCancel.set(View.GONE)
                tvCLVisi.set(View.GONE)
                tvTwoTxt = ""
                tvOneVisiCode = View.GONE
                tvTwoVisiCode = View.GONE

            }
            "WAIT_WORKING" -> {
                toCancel.set(View.GONE)
                tvOneTxt = "取消订单"
                tvTwoTxt = "联系雇主"
                tvOneVisiCode = View.VISIBLE
                tvTwoVisiCode = View.VISIBLE
                // WAIT_WORKING cancels with isStop false, the same call as GRAB.
                tvOneFun = { cancelOrder(false) };
                tvTwoFun = { toCall() };
                db.tvTwo.setBackgroundResource(R.drawable.bg_btn_selector_true)
                db.tvTwo.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            "EMPLOYER_CANCEL", "EMPLOYER_TERM" -> {
                // Both employer cancel states show only the first button, which opens
                // AppealFragment with userType "1" and orderId set to id; the second button is
                // hidden, but its lambda still calls toCall.
                tvOneTxt = "申诉"
                tvTwoTxt = "联系雇主"
                tvTwoVisiCode = View.GONE
                toCancel.set(View.GONE)
                db.tvOne.setBackgroundResource(R.drawable.bg_btn_selector_true)
                db.tvOne.setTextColor(ContextCompat.getColor(activity, R.color.white))
                tvOneVisiCode = View.VISIBLE
                tvOneFun = {
                    val bundle = Bundle()
                    bundle.putString("userType", "1")
                    bundle.putInt("orderId", id)
                    startContainerActivity(AppealFragment::class.java.canonicalName, bundle)
                }
                tvTwoFun = { toCall() }
            }
            "FINISH" -> {
                toCancel.set(View.GONE)
                tvCLVisi.set(View.GONE)
                tvTwoTxt = ""
                tvOneVisiCode = View.GONE
                tvTwoVisiCode = View.GONE
            }
            else -> {
                tvCLVisi.set(View.GONE)
                toCancel.set(View.GONE)
                tvTwoTxt = ""
                tvOneVisiCode = View.GONE
                tvTwoVisiCode = View.GONE
            }
        }
        // All branch results are published to the bound observable fields in one place after the
        // when.
        tvOneVisi.set(tvOneVisiCode)
        tvTwoVisi.set(tvTwoVisiCode)
        oneText.set(tvOneTxt)
        twoText.set(tvTwoTxt)
        return Pair(tvOneFun, tvTwoFun);
    }

    private fun toCall() {
        // ACTION_DIAL with a tel: URI built from phone; phone is lateinit, so this throws if it
        // was never assigned.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        // The dialler starts only when CALL_PHONE is granted. Otherwise, if the "Call" preference
        // is true (true when absent), an explanation dialog appears and its positive button
        // requests the permission with Constants.GET_CALL_AUTHORITY. If the preference is false,
        // nothing happens.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(intent)
        } else
            if (SPUtils.getInstance().getBoolean("Call", true)) {
                val illustrateDialog = IllustrateDialog("手机权限使用说明：用于拨打电话")
                illustrateDialog.show(fragmentManager, "")
                illustrateDialog.setOnClickListener(object : IllustrateDialog.BtnClickListener {
                    override fun OnPositive() {
                        activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), Constants.GET_CALL_AUTHORITY)
                    }
                })
            }
    }

    //    电话号码
    lateinit var phone: String

    /**
     * No Disposable is kept for the request; the observer receives this view model and isStop.
     */
    private fun cancelOrder(isStop: Boolean) {
        // The stop path (true) and the cancel path (false) send the same request for id.
        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
            .getGrabMsg(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelOrderObserver(this, isStop))
    }

    private fun signIn() {
        val lat = AppApplication.getLat()
        val lon = AppApplication.getLon()
        // Missing work-site coordinates become 0.0, so the distance check below fails and the
        // error dialog shows.
        val latitudeD = seizeDetailsEntity?.data?.latitude?.toDouble() ?: 0.0
        val longitudeD = seizeDetailsEntity?.data?.longitude?.toDouble() ?: 0.0
        // 距离工作地点200米以内才能签到
        if (TencentLocationUtils.distanceBetween(lat, lon, latitudeD, longitudeD) < 200.0) {
            // The request re-reads the location from AppApplication rather than reusing lat and
            // lon.
            val map = HashMap<String, Any>()
            map["latitude"] = AppApplication.getLat()
            map["longitude"] = AppApplication.getLon()
            map["signAddress"] = AppApplication.getAddress()
            RetrofitClient.getInstance().create(ApiServiceKT::class.java)
                .signIn(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MsgEntity> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(msgEntity: MsgEntity) {
                        // On the success code the details are reloaded, a myReceivingOrders bus
                        // event is posted with empty data and the success dialog shows; any other
                        // code or a network error shows the error dialog, whose go button opens
                        // navigation.
                        if (msgEntity.code == Constants.HTTP_SUCCESS_CODE) {
                            getDetails(id);
                            RxBus.getDefault().post(EvenBusEntity(BusType.myReceivingOrders, ""))
                            showClockInDialog("success")
                        } else {
                            showClockInDialog("error")
                        }
                    }

                    override fun onError(e: Throwable) {
                        showClockInDialog("error")
                    }

                    override fun onComplete() {}

                })
        } else {
            showClockInDialog("error")
        }
    }

    //    导航
    internal fun toNavigationClick() {
        // Returns early while no details are loaded; once they are, null coordinates are still
        // passed on to AMapUtils.
        seizeDetailsEntity ?: return
        val latitudeD = seizeDetailsEntity?.data?.latitude?.toDouble()
        val longitudeD = seizeDetailsEntity?.data?.longitude?.toDouble()
        AMapUtils.toNavigation(
            activity, latitudeD, longitudeD, fragmentManager, db.tvAddress.text.toString()
        )
    }

    var latitude: Double = 0.0

    var longitude = 0.0
    /**
     * 设置ID，orderId
     * */
    fun setId(id: Int, orderId: Int) {
        this.id = id;
        this.orderId = orderId;
        // Setting the ids starts the load at once, so the view references must already be
        // assigned.
        getDetails(id);
    }

    fun getSeizeDetailsEntity(): SeizeDetailsEntity? {
        return seizeDetailsEntity
    }

    fun setSeizeDetailsEntity(seizeDetailsEntity: SeizeDetailsEntity?) {
        this.seizeDetailsEntity = seizeDetailsEntity
    }

    fun getDetails(id: Int) {
        // The loading dialog is shown before the request is sent.
        showDialog("加载中...");
        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
            .getSeizeDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SeizeDetailsObserver(this))
    }

    override fun registerRxBus() {
        super.registerRxBus()

        // Only BusType.push events matter; their data is cast to PushEntity, which throws
        // ClassCastException for any other type, and a type containing "ALLOT_ORDER_INFO" reloads
        // the details for the current id.
        mSubscription = RxBus.getDefault().toObservable(EvenBusEntity::class.java)
            .subscribe(Consumer<EvenBusEntity<*>> { rxBusEntity ->
                when (rxBusEntity.type) {
                    BusType.push -> {
                        val data = rxBusEntity.data
                        val pushEntity = data as PushEntity
                        if (pushEntity.type.contains("ALLOT_ORDER_INFO")) {
                            getDetails(id)
                        }
                    }
                }
            })
        // Added to RxSubscriptions so removeRxBus can remove the same subscription.
        RxSubscriptions.add(mSubscription!!)
    }

    override fun removeRxBus() {
        super.removeRxBus()
        RxSubscriptions.remove(mSubscription)
    }

    private fun toCancel() {
        // Sends the same non-stop cancel request as the GRAB and WAIT_WORKING cancel buttons.
        cancelOrder(false)
    }

}
