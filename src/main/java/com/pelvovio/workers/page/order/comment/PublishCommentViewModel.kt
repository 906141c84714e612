/*
 * A view model for rating a finished order. It loads tag options from getCommentType into a
 * three-column grid, limits the typed text to 100 characters and, on the submit click, checks the
 * star rating and the chosen tags before sending them with getComment. The host must set db,
 * fragmentManager and activity before initToolbar or any click, because those lateinit fields are
 * read there. The shared list holds the tags: the item click flips isChecked in it, and the submit
 * handler reads the checked ones back through the adapter's data. On a success code it posts three
 * RxBus events, opens FinishCommentFragment with the orderId and finishes.
 */
package com.pelvovio.workers.page.order.comment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.databinding.FragmentPublishCommentBinding
import com.pelvovio.workers.entity.EvenBusEntity
import com.pelvovio.workers.entity.GetCommentEntity
import com.pelvovio.workers.entity.PushEntity
import com.pelvovio.workers.entity.seize.MsgEntity
import com.pelvovio.workers.page.order.comment.finish.FinishCommentFragment
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel
import com.pelvovio.workers.utils.BusType
import com.pelvovio.workers.utils.PickerViewUtil
import com.pelvovio.workers.utils.RetrofitClient

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils

class PublishCommentViewModel
    (application: Application) : ToolbarViewModel<BaseModel>(application) {

    //弹出选择器
    var  tvClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            PickerViewUtil.showPickerViewDialog(activity, 1, 1002, 1003, fragmentManager);
        }
    })

    lateinit var db: FragmentPublishCommentBinding
    lateinit var fragmentManager: FragmentManager
    lateinit var activity: Activity
    private lateinit var   pAdapter:PublishCommentAdapter
    lateinit var  viewModel:PublishCommentViewModel

    override fun onCreate() {
        super.onCreate()
        // Points at this same instance; reading it before onCreate runs throws.
        viewModel=this
    }
    // Filled only by the getCommentType response and handed to the adapter on every refresh, so
    // list positions match adapter positions.
    var list = ArrayList<GetCommentEntity.Data>()
    fun initToolbar(orderId: Int) {
        setTitleText("发表评价")
        initView(orderId)
    }
    // Shared by the counter text and the truncation in the text watcher.
    private val limit = 100

    private fun initView(orderId: Int) {
        val manager: GridLayoutManager =
            GridLayoutManager(Utils.getContext(), 3)

        db.rvType.layoutManager = manager

        pAdapter=PublishCommentAdapter(Utils.getContext(), R.layout.item_comment_tag)
        db.rvType.adapter = pAdapter
        pAdapter.setOnItemClickListener(object : PublishCommentAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Flips the tag at the clicked grid position and resends the whole list so the
                // checked state is redrawn.
                list[position].isChecked=!list[position].isChecked
                pAdapter.setData(list)
            }
        })

        RetrofitClient.getInstance().create(ApiServiceKT::class.java)
            .getCommentType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<GetCommentEntity> {
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("评价类型加载失败，请重试")
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: GetCommentEntity) {
                    // Clear first so the list holds only the latest response. If the request
                    // fails, the list stays empty and every submit stops at the tag check.
                    list.clear()
                    list.addAll(t.data)
                    pAdapter.setData(list)
                }

                override fun onComplete() {
                }
            })

        db.etText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int
            ) {
                val text = s.toString()
                val len = text.length

                //动态显示已输入字数
                db.textView.setText("$len/$limit")

                // Example: pasting text that makes 105 characters first shows 105/100, then cuts
                // it to the first 100. setText fires this watcher again with length 100, so the
                // counter ends at 100/100, no second toast appears, and setSelection puts the
                // cursor at the end.
                if (len > limit) {
                    ToastUtils.showShort("已达到字数限制")
                    val newText = text.substring(0, limit)
                    db.etText.setText(newText)
                    db.etText.setSelection(limit)
                }
            }
        })
        db.tvSigning.setOnClickListener {
            val map = HashMap<String,Any>()

            var  list2= arrayListOf<String>()
            // Collects the value of every checked tag, in grid order, for the type field.
            for(i in 0 until pAdapter.data.size){
                if(pAdapter.data[i].isChecked){
                    list2.add(pAdapter.data[i].value)
                }
            }
            // The rating is a Float, so an untouched bar gives "0.0" as text and the submit is
            // refused.
            if(db.starRating.rating.toString()=="0.0"){
                ToastUtils.showShort("请打分");return@setOnClickListener
            }
            if(list2.isEmpty()){
                ToastUtils.showShort("请选择评价类型");return@setOnClickListener
            }
            map["content"] = db.etText.text.toString()
            map["orderId"] = orderId
            // Sent as text, so a rating of 4.5 goes out as "4.5".
            map["score"] = db.starRating.rating.toString()
            map["type"] = list2


      RetrofitClient.getInstance().create(ApiServiceKT::class.java)
          .getComment(map)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : Observer<MsgEntity> {
              override fun onError(e: Throwable) {
                  Log.e("11111", "onError: $e" )
                  ToastUtils.showShort("提交失败，请重试")
              }

              override fun onSubscribe(d: Disposable) {
              }

              override fun onNext(t: MsgEntity) {
                  // The code is turned into a string before comparing, since HTTP_SUCCESS is
                  // compared as text.
                  if(t.code.toString()==Constants.HTTP_SUCCESS){
                      var entity= PushEntity()
                      var list= arrayListOf<String>()
                          list.add("MAIN_ORDER")
                          entity.type=list
                    // The push event carries a type list with the single entry MAIN_ORDER. The
                    // next two events send "1" on the myDispatchList and workDetail channels, so
                    // subscribers there can react to the new comment.
                    RxBus.getDefault().post(EvenBusEntity(BusType.push, entity))

                      RxBus.getDefault().post(EvenBusEntity(BusType.myDispatchList, "1"))
                      RxBus.getDefault().post(EvenBusEntity(BusType.workDetail, "1"))
                      var bundle= Bundle()
                          bundle.putInt("orderId",orderId)
                      // Opens the finish screen with the same orderId and then closes this one.
                      startContainerActivity(FinishCommentFragment::class.java.canonicalName,bundle)
                      finish()
                  }else{
                      // Any other code shows the server's message and leaves the form as it is.
                      ToastUtils.showShort(t.msg)
                  }

              }
              override fun onComplete() {
              }
          })

        }

    }
}
