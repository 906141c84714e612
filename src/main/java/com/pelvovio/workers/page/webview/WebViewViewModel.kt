/*
 * Backs an agreement page with a toolbar and an optional pay button. setTitle maps a type code to
 * the title. setModel stores the agreement and shows the button only when its status is non-empty.
 * The goPay command hands that agreement to the payment page and closes this screen, so setModel
 * must run before the command fires.
 */
package com.pelvovio.workers.page.webview

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.page.order.pay.PayFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class WebViewViewModel(application: Application) :
    ToolbarViewModel<BaseModel>(application) {
    // 去支付的可见与不可见
    var goPayVisi = ObservableInt(View.GONE)

    // 去支付文字信息
    var goText = ObservableField<String>("")

    // 跳入结算页面
    var goPay = BindingCommand<Void>(BindingAction {
        goPay()
    })

    /**
     * Reading it before setModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var entity: AgreementEntity

    fun setModel(entity: AgreementEntity){
        this.entity = entity
        if(TextUtils.isEmpty(entity.status)){
            goPayVisi.set(View.GONE)
        }else{
            goPayVisi.set(View.VISIBLE)
        }
    }

    fun setTitle(type: String) {
        // Unknown codes become the title unchanged, so "FOO" shows "FOO".
        val title = when (type) {
            "USE" -> "用户使用协议"
            "PRIVACY" -> "用户隐私协议"
            "LICENSE" -> "证照信息"
            "PERSONAL_DETAILS" -> "个人信息采集协议"
            "SERVICE_AGREEMENT_RULE" -> "服务协议与规则"
            "SAFETY_DETAILS" -> "安全告知责任书"
            else -> type
        }
        setTitleText(title)
    }

    private fun goPay(){
        goText.set("去支付")
        val bundle = Bundle()
        bundle.putSerializable("entity",entity)
        // The agreement is passed under the key "entity", and finish() then closes this screen.
        startContainerActivity(PayFragment::class.java.canonicalName,bundle)
        finish()
    }
}
