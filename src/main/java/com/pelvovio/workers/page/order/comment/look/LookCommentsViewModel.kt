/*
 * Shows one customer's comment on an order in a fragment's views. Before calling initComments, the
 * owner must set activity, db and fragmentManager. initComments fetches the comment on an io
 * thread and fills the binding on the main thread with the avatar, name, score, tag grid, comment
 * text, service name and time. onCreate stores the instance in viewModel, which backOnClick uses
 * to close the screen.
 */
package com.pelvovio.workers.page.order.comment.look

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvovio.workers.R
import com.pelvovio.workers.api.ApiServiceKT
import com.pelvovio.workers.databinding.FragmentLookCommentsBinding
import com.pelvovio.workers.entity.CommentEntity
import com.pelvovio.workers.page.order.adapter.comment.CommentTagAdapter
import com.pelvovio.workers.utils.RetrofitClient
import com.pelvovio.workers.widget.ImgDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class LookCommentsViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Being lateinit, reading any of these before it is assigned throws
     * UninitializedPropertyAccessException, and the answer handler reads activity, db and
     * fragmentManager.
     */
    lateinit var activity: Activity
    lateinit var db: FragmentLookCommentsBinding
    lateinit var fragmentManager: FragmentManager
    /**
     * Set to this in onCreate, so backOnClick only works after onCreate has run.
     */
    lateinit var viewModel: LookCommentsViewModel
    /**
     * Each answer replaces this with a new adapter, so old tags are never merged with new ones.
     */
    internal var ctAdapter: CommentTagAdapter? = null
    override fun onCreate() {
        super.onCreate()
        viewModel=this
    }
    /**
     * Each call sends a new request for the given id, and every answer that arrives rewrites all
     * the views.
     */
    fun initComments(id: Int) {
        RetrofitClient.getInstance().create(ApiServiceKT::class.java).getComments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommentEntity> {
                    override fun onSubscribe(d: Disposable) {
                        // Disposed when the view model is cleared, so no answer reaches a closed screen.
                        accept(d)
                    }

                    override fun onNext(entity: CommentEntity) {
                        val data = entity.data
                        // The first portrait is the avatar; with none, the avatar stays empty.
                        Glide.with(activity)
                                .load(data.portrait.firstOrNull()?.url)
                                .into(db.avatar)
                        db.name.text = data.customerName
                        db.starRating.rating = data.score
                        // Tags are laid out four per row.
                        val layoutManager = GridLayoutManager(activity, 4)
                        db.rvTag.layoutManager = layoutManager
                        ctAdapter = CommentTagAdapter(activity as Context, R.layout.item_underway_comment_tag)
                        db.rvTag.adapter = ctAdapter
                        // The !! holds because ctAdapter was assigned two lines above on the same
                        // main thread.
                        ctAdapter!!.setData(data.typeName)
                        // TextUtils.isEmpty is true for both null and "", and in either case the
                        // comment view is hidden instead of being left blank.
                        if (TextUtils.isEmpty(data.content)) {
                            db.comment.visibility = View.GONE
                        } else {
                            db.comment.visibility = View.VISIBLE
                            db.comment.text = data.content
                        }
                        db.service.text = data.workName
                        db.time.text = data.appraiseTime
                        // Tapping the avatar shows the portrait in a dialog
                        db.avatar.setOnClickListener {
                            val dialog = ImgDialog()
                                    .setImg(data.portrait.firstOrNull()?.url)
                                    .setConfirmClickCallback {

                                    }
                            // The fragment tag is "showInsert_dialog"; each tap shows a new
                            // dialog.
                            dialog.show(fragmentManager, "showInsert_dialog")
                        }
                    }

                    // A failed request leaves the views exactly as the layout set them, with no
                    // message.
                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Bound to the back button; finish is inherited from BaseViewModel.
     */
    var backOnClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
           viewModel.finish()
        }
    })

}
