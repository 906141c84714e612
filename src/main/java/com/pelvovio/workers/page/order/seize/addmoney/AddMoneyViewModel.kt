/*
 * Collects an extra-charge amount and reason for an order, validates them, and submits them to the
 * server. The hosting screen must assign db and then call initView with the order, customer and
 * record ids before the add command runs. On a successful response it builds a NO_PAY
 * AgreementEntity, opens PayFragment in a container activity with it, and finishes the current
 * screen. On any other code it shows the server message as a toast, and on failure it shows the
 * exception message.
 */
package com.pelvovio.workers.page.order.seize.addmoney

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager

import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentAddMoneyBinding
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.page.order.pay.PayFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.CursorUtils
import com.pelvovio.workers.utils.RetrofitClient

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.ToastUtils

//继承名为ToolbarViewModel的BaseViewModel类
//泛型:用于数据处理(网络访问+本地数据)的model类
class AddMoneyViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
    /**
     * Set only by initView. It is sent as the request id and becomes the single entry of the
     * entity's ids list.
     */
    private var oderId:Int=0
    private var customerId=0
    private var id=0
    var addMoney: ObservableField<String> = ObservableField("")
    private lateinit var viewModel: AddMoneyViewModel
    lateinit var activity: Activity
    lateinit var fragmentManager: FragmentManager
    var clearBtnVisibility: ObservableInt = ObservableInt()
    /**
     * Clears the bound addMoney field, which is separate from the etMoney text that addMoney()
     * reads.
     */
    var clearUserNameOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { addMoney.set("") })
    var add: BindingCommand<*> = BindingCommand<Any>(BindingAction{addMoney()})
    /**
     * Shows the clear button only while the bound input has focus. On losing focus the button is
     * hidden but keeps its layout space.
     */
    var onFocusChangeCommand = BindingCommand(BindingConsumer<Boolean> { hasFocus ->
        if (hasFocus) {
            clearBtnVisibility.set(View.VISIBLE)
        } else {
            clearBtnVisibility.set(View.INVISIBLE)
        }
    })
    //    界面对应的db
    lateinit var db: FragmentAddMoneyBinding

    override fun onCreate() {
        super.onCreate()
        viewModel = this
    }

    //    开始修改界面
    public fun initView(oderId:Int,customerId:Int,id:Int) {
//        设置标题
        setTitleText("加钱")
        CursorUtils.setCursorWidth(db.etText, 10)
        this.oderId=oderId
        this.customerId=customerId
        this.id=id
    }

    /**
     * Holds the validated amount text so that the async success callback uses the same value that
     * was sent.
     */
    private var money=""
    private fun addMoney(){
        if (TextUtils.isEmpty(db.etMoney.text)){
            ToastUtils.showShort("请输入金额")
        }else if(TextUtils.isEmpty(db.etText.text)){
            ToastUtils.showShort("请输入原因")
        }else if(db.etMoney.text.toString().toDoubleOrNull()==null|| db.etMoney.text.toString().toDouble() <=0){
            ToastUtils.showShort("请输入正确的金额")
        }else{
            money=db.etMoney.text.toString()
            val map:HashMap<String,Any> = HashMap()
            map["amount"]=money
            map["reason"]=db.etText.text.toString()
            map["id"]=oderId
            // The request runs on the IO scheduler, and results arrive on the main thread so that
            // toasts and navigation happen there.
            RetrofitClient.getInstance().create(ApiServiceKT::class.java).submitForAdditionalPayment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MsgEntity> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t:MsgEntity) {
                        if (t.code==Constants.HTTP_SUCCESS_CODE){
                            val entity=AgreementEntity()
                            val list= arrayListOf<Int>()
                            list.add(oderId)
                            entity.id=id
                            entity.ids=list
                            entity.money=money
                            entity.customerId=customerId
                            entity.status="NO_PAY"
                            entity.from="addMoney"
                            val bundle=Bundle() //只能传序列化的东西
                            bundle.putSerializable("entity",entity)
                            startContainerActivity(PayFragment::class.java.canonicalName,bundle)
                            // Finishing right after the start call closes this screen so that the
                            // pay screen replaces it.
                            finish()
                        }else{
                            ToastUtils.showShort(t.msg)
                        }
                    }

                    // Network or parsing failures show the exception message and log the full
                    // throwable. Nothing is retried.
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                        Log.e("111111", "onError: "+e.toString() )
                    }

                    override fun onComplete() {

                    }

                })
        }

    }


}
