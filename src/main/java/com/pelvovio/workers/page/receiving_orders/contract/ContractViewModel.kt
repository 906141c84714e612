/*
 * Drives a contract screen. getContract fills a list from the ids in a passed AgreementEntity: it
 * requests the contract data on an IO thread and handles the result on the main thread. When the
 * response code matches Constants.HTTP_SUCCESS, it stores the pay amount and ids, and each row
 * click opens a PDF view built from that response. goPay reads the stored id, ids and mount to
 * open the pay screen. The owner must set db before getContract runs.
 */
package com.pelvovio.workers.page.receiving_orders.contract

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentContractBinding
import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.ContractBean
import com.pelvovio.workers.page.order.pay.PayFragment
import com.pelvovio.workers.page.pdfview.PdfFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.utils.UserInfoUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils

class ContractViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {

    companion object{
        /**
         * Holds the most recently created instance until it is destroyed; each onCreate replaces it.
         */
        var contractViewModel:ContractViewModel? = null
    }

    /**
     * Self reference, assigned in onCreate.
     */
    lateinit var viewModel:ContractViewModel
    lateinit var activity:Activity
    /**
     * Must be set by the owning view before getContract, which reads db.rvContract right away.
     */
    lateinit var db:FragmentContractBinding
    /**
     * Order id taken from the entity given to getContract, and later passed on by toPay.
     */
    private var id:Int = 0
    /**
     * First taken from the entity, then replaced by the response's ids on success. toPay reads it,
     * so calling goPay before getContract throws, because the lateinit is still unset.
     */
    lateinit var ids:List<Int>
    /**
     * Stays 0.0 until a successful response sets it.
     */
    var mount:Double = 0.00
    lateinit var cAdapter:ContractAdapter
    lateinit var fragmentManager: FragmentManager

    override fun onCreate() {
        super.onCreate()
        viewModel = this
        setTitleText("合同")
        contractViewModel = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a destroyed older instance from clearing a newer one that has
        // already replaced it.
        if (contractViewModel === this) {
            contractViewModel = null
        }
    }


    fun getContract(entity: AgreementEntity) {

        // A new layout manager and adapter are attached on every call, so earlier rows and click
        // listeners are dropped.
        db.rvContract.layoutManager = LinearLayoutManager(Utils.getContext())
        cAdapter = ContractAdapter(Utils.getContext(),R.layout.item_contract_list)
        db.rvContract.adapter = cAdapter
        id = entity.id
        ids = entity.ids
        val kt = RetrofitClient.getInstance().create(ApiServiceKT::class.java)
        // The ids are sent as one comma-joined string, for example [3, 7] becomes "3,7".
        kt.getContract(entity.ids.joinToString (",") ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<ContractBean>{
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Failures are only logged, so the list stays empty and mount keeps its old
                    // value.
                    override fun onError(e: Throwable) {
                        Log.e("1111", "onError: "+   e.toString() )
                    }

                    override fun onNext(t: ContractBean) {
                        // code "0" marks a successful response
                        if (t.code.toString() == Constants.HTTP_SUCCESS){
                            cAdapter.setData(t.data.contractFiles)
                            // The money text is parsed to a Double, and toPay turns it back into
                            // text. For example "120" becomes 120.0 and is sent on as "120.0".
                            mount = t.data.payMoney.toDouble()
                            ids = t.data.ids
                            // The listener captures this response, so each click reads the files
                            // and order data from the latest successful load.
                            cAdapter.setOnItemClickListener(object :ContractAdapter.OnItemClickListener{
                                override fun OnClick(i: Int) {
                                    val entity = AgreementEntity()
                                    entity.content = t.data.contractFiles[i].url
                                    entity.type = t.data.contractFiles[i].name
                                    entity.oldName = t.data.contractFiles[i].oldName
                                    entity.ids =  t.data.ids
                                    entity.money = t.data.payMoney
                                    entity.status = "CONTRACT_PAY"
                                    // The id comes from the response's order data, while toPay
                                    // uses the id from the original entity.
                                    entity.id =  t.data.orderChildVo.id
                                    entity.customerId = t.data.orderChildVo.customerId
                                    // Entries opened from the list are marked as not payable.
                                    entity.canPay = false
                                    val bundle = Bundle()
                                    bundle.putSerializable("entity", entity)
                                    startContainerActivity(PdfFragment::class.java.canonicalName,bundle)
                                }

                            })
                        }
                    }

                })
    }

    /**
     * Bound click command that runs toPay with whatever ids, mount and id are currently stored.
     */
    var goPay: BindingCommand<Void> = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            toPay()
        }
    })

    private fun toPay(){
        val entity = AgreementEntity()
         entity.ids =  ids
         entity.money = mount.toString()
         entity.status = "CONTRACT_PAY"
         // Uses the current user's id, and the !! throws if no user info is loaded.
         entity.customerId = UserInfoUtil.userInfo.get()!!.id
        entity.id =  id
        val bundle = Bundle()
        bundle.putSerializable("entity", entity)
        startContainerActivity(PayFragment::class.java.canonicalName,bundle)
    }

}
