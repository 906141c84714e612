/*
 * Binds contract file rows. Each row loads an image with Glide, falling back to R.mipmap.bg_work
 * on error, and shows the item's name and creation time. A tap on the row container passes the row
 * position to the registered listener, and taps do nothing while no listener is set.
 */
package com.pelvovio.workers.page.receiving_orders.contract

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pelvovio.workers.R
import com.pelvovio.workers.entity.seize.WorkerDetailsBean
import com.pelvovio.workers.widget.BaseRecyclerAdapter
import com.pelvovio.workers.widget.BaseRecyclerHolder

class ContractsAdapter(context : Context, layoutResId : Int) : BaseRecyclerAdapter<WorkerDetailsBean.Data.ContractFile>(context, layoutResId) {
    private var onItemClickListener : OnItemClickListener? = null

    init {
        this.context = context
    }
    override fun convert(holder : BaseRecyclerHolder, position : Int) {
        val img = holder.getView<ImageView>(R.id.img)
        val name = holder.getView<TextView>(R.id.name)
        val time = holder.getView<TextView>(R.id.time)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        Glide.with(context)
                .load(items[position])
                .error(R.mipmap.bg_work)
                .into(img)
        name.text = items[position].name
        time.text = items[position].createTime
        // The position is captured when the row is bound, so the listener gets the index as of
        // that binding.
        cl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view4 : View?) {
                onItemClickListener?.let {
                    it.OnClick(position)
                }
            }
        })
    }

    /**
     * Passing null removes the listener, and taps are then ignored.
     */
    fun setOnItemClickListener(onItemClickListener : OnItemClickListener?){
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun OnClick(position : Int)
    }

}
