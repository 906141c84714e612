/*
 * Takes seize-details responses from an RxJava stream and writes them into the data-bound views of
 * a SeizeDetailsViewModel. On a success code it stores the entity, hides layout, shows clLayout
 * and fills each field of data into viewModel.db, using placeholders for empty values. It shows or
 * hides the contract, work-image, extra-charge, video and review sections depending on whether
 * their data is present. On any other code it swaps those two visibilities back. Both onNext and
 * onError end by calling viewModel.dismissDialog, so the loading dialog closes whatever the
 * outcome.
 */
package com.pelvovio.workers.page.order.seize

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvovio.workers.R
import com.pelvovio.workers.app.Constants
import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.page.order.adapter.comment.CommentTagAdapter
import com.pelvovio.workers.utils.TextDetailsUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

/**
 * Every UI write goes through viewModel and its db binding, so callbacks must be delivered on the
 * Android main thread.
 */
class SeizeDetailsObserver constructor(
    val viewModel: SeizeDetailsViewModel
) : Observer<SeizeDetailsEntity> {


    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(seizeDetailsEntity: SeizeDetailsEntity) {

        // The numeric code is compared by its string form against Constants.HTTP_SUCCESS.
        if (seizeDetailsEntity.code.toString() == Constants.HTTP_SUCCESS) {
            viewModel.setSeizeDetailsEntity(seizeDetailsEntity)
            viewModel.layout.set(View.GONE)
            viewModel.clLayout.set(View.VISIBLE)

            // When data is null, the success branch only switches the two layouts and leaves every
            // bound field as it was.
            seizeDetailsEntity.data?.let {
                viewModel.db.state.text = it.statusInfo.label

                viewModel.db.tip.text = it.statusInfo.desc
                viewModel.db.code.text = it.code
                viewModel.phone = it.employerPhone
                viewModel.orderState = it.status
                viewModel.setTextViewVisibilityAndText(it.status)
                viewModel.db.serviceName.text = it.workName
                viewModel.db.workTime.text = it.startDate
                viewModel.db.workEndTime.text = it.endDate
                viewModel.db.seizeTime.text = it.receivingTime
                viewModel.db.tvAddress.text = it.address
                // TextUtils.isEmpty is true for both null and "", so a missing or blank time shows
                // "--".
                if (TextUtils.isEmpty(it.pushTime)) {
                    viewModel.db.pushTime.text = "--"
                } else {
                    viewModel.db.pushTime.text = it.pushTime
                }

                if (TextUtils.isEmpty(it.startTime)) {
                    viewModel.db.startTime.text = "--"
                } else {
                    viewModel.db.startTime.text = it.startTime
                }

                // The unit suffix is added only when a value exists, so an empty value gives "--"
                // and not a bare suffix.
                if (TextUtils.isEmpty(it.realWorkHour)) {
                    viewModel.db.realWorkHour.text = "--"
                } else {
                    viewModel.db.realWorkHour.text = it.realWorkHour + "小时"
                }

                if (TextUtils.isEmpty(it.endTime)) {
                    viewModel.db.endTime.text = "--"
                } else {
                    viewModel.db.endTime.text = it.endTime
                }

                if (TextUtils.isEmpty(it.payTime)) {
                    viewModel.db.payTime.text = "--"
                } else {
                    viewModel.db.payTime.text = it.payTime
                }

                viewModel.db.orderFees.text = it.allotAmount.toString() + "元"
                // This checks only for null, so an empty extraChargeAmount still gets the suffix,
                // unlike the isEmpty checks around it.
                viewModel.db.payAddMoney.text =
                    if (it.extraChargeAmount == null) "--" else it.extraChargeAmount + "元"
                viewModel.db.payMoney.text =
                    if (TextUtils.isEmpty(it.extraChargeInfo)) "--" else it.extraChargeInfo
                // This always gives two decimals, for example 12.5 becomes "12.50" before the
                // suffix is added.
                viewModel.db.totalCost.text = DecimalFormat("0.00").format(it.totalAmount) + "元"
                viewModel.db.refundMoneyTime.text =
                    if (TextUtils.isEmpty(it.refundMoneyTime)) "--" else it.refundMoneyTime
                // A missing refund shows a zero amount with the suffix, not "--".
                viewModel.db.refundMoney.text =
                    if (TextUtils.isEmpty(it.refundMoney)) "0.00元" else it.refundMoney + "元"
                // The three extension-time views are forced visible on every delivery, so this row
                // always shows, with "--" when extTime is empty.
                viewModel.db.extTime.visibility = View.VISIBLE
                viewModel.db.extTimeKey.visibility = View.VISIBLE
                viewModel.db.llExtTime.visibility = View.VISIBLE
                viewModel.db.extTime.text = if (TextUtils.isEmpty(it.extTime)) "--" else it.extTime
                viewModel.db.slPayMoney.visibility =
                    if (TextUtils.isEmpty(it.extraChargeInfo)) View.GONE else View.VISIBLE
                // Only the first attachment is shown, and its click listener gets this observer
                // and the whole response.
                if (it.finishSignatureAttachment != null && it.finishSignatureAttachment!!.isNotEmpty()) {
                    viewModel.db.nameContract.text = it.finishSignatureAttachment!![0].oldName
                    viewModel.db.cl.setOnClickListener(AgreementClickListener(this, seizeDetailsEntity))
                    viewModel.db.timeContract.text = it.finishSignatureAttachment!![0].createTime
                } else {
                    // With no attachment, all three contract views are hidden and cl gets no click
                    // listener.
                    viewModel.db.cl.visibility = View.GONE
                    viewModel.db.employmentContract.visibility = View.GONE
                    viewModel.db.llCl.visibility = View.GONE
                }


                // Each age stage goes through toInt and setAge and is joined with " ; ", so two
                // stages give setAge(a) + " ; " + setAge(b). An empty list leaves the text empty
                // because the loop runs zero times.
                val builder = StringBuffer()
                val listAge = it.ageStage
                if (it.ageStage.size == 1) {
                    builder.append(TextDetailsUtils.setAge(listAge[0].toInt().toString()))
                } else {
                    for (i in 0 until it.ageStage.size) {

                        builder.append(TextDetailsUtils.setAge(listAge[i].toInt().toString()))
                        if (i != it.ageStage.size - 1) {
                            builder.append(" ; ")
                        }
                    }
                }
                viewModel.ageText.set(builder.toString())
                viewModel.longitude = it.longitude.toDouble()
                viewModel.latitude = it.latitude.toDouble()

                viewModel.db.price.text = it.cost.toString() + "元/人"
                viewModel.sexText.set(TextDetailsUtils.setSex(it.gender))
                viewModel.db.tool.text = if (it.isTools) "是" else "否"
                viewModel.db.protect.text = if (it.isProtect) "是" else "否"
                viewModel.db.content.text = it.workContent
                viewModel.db.environment.text =
                    if (TextUtils.isEmpty(it.workEnv)) "无" else it.workEnv

                // Images are shown only for a non-empty list, and the adapter keeps its old data
                // when the list is hidden.
                if (it.workEnvFile != null && it.workEnvFile!!.isNotEmpty()) {
                    viewModel.db.rvImg.visibility = View.VISIBLE
                    viewModel.imageAdapter.setData(it.workEnvFile)
                } else {
                    viewModel.db.rvImg.visibility = View.GONE
                }

                // This shows the same allotAmount as orderFees but without the unit suffix.
                viewModel.db.tvPrice.text = it.allotAmount.toString()

                // The extra-charge row is controlled through the addMoneyVisi observable and not
                // by setting view visibility directly.
                if (it.extraChargeAmount != null) {
                    viewModel.db.addMoney.text = it.extraChargeAmount + " 元";
                    viewModel.addMoneyVisi.set(View.VISIBLE)
                } else {
                    viewModel.addMoneyVisi.set(View.GONE)

                }

                // Glide loads the cover with the activity as its lifecycle owner. Without a video,
                // clVideo is hidden and vImg gets no listener.
                if (it.videoVos != null) {
                    Log.e("video", "----" + it.videoVos!!.name)
                    Glide.with(viewModel.activity).load(it.videoVos!!.coverUrl)
                        .into(viewModel.db.vImg)
                    viewModel.db.vTitle.text = it.videoVos!!.name
                    viewModel.db.tvNumber.text = it.videoVos!!.viewsCount.toString()
                    viewModel.db.vImg.setOnClickListener(
                        VideoClickListener(it, this, seizeDetailsEntity)
                    )
                } else {
                    viewModel.clVideo.set(View.GONE)
                }

                // The review card is shown only when a reviewer name is present. The avatar comes
                // from the first portrait entry, if any.
                if (it.appraisement != null && !TextUtils.isEmpty(it.appraisement!!.customerName)) {
                    // Nothing in this method sets comment to GONE, so if no reviewer name is
                    // present, the card keeps whatever visibility it had before.
                    viewModel.comment.set(View.VISIBLE)
                    it.appraisement?.let { c ->
                        Glide.with(viewModel.activity)
                            .load(c.portrait.firstOrNull()?.url).into(viewModel.db.avatar)
                        viewModel.db.name.text = c.customerName
                        viewModel.db.starRating.rating = c.score
                        // Each delivery builds a new four-column grid and a new CommentTagAdapter,
                        // replacing the previous ones on viewModel.
                        viewModel.db.rvTag.layoutManager = GridLayoutManager(viewModel.activity, 4)
                        viewModel.ctAdapter = CommentTagAdapter(
                            viewModel.activity, R.layout.item_underway_comment_tag
                        )
                        viewModel.db.rvTag.adapter = viewModel.ctAdapter
                        viewModel.ctAdapter!!.setData(c.typeName)
                        // An empty review text hides its view, and a non-empty one re-shows it, in
                        // case an earlier delivery hid it.
                        if (TextUtils.isEmpty(c.content)) {
                            viewModel.db.comment.visibility = View.GONE
                        } else {
                            viewModel.db.comment.visibility = View.VISIBLE
                            viewModel.db.comment.text = c.content
                        }
                        viewModel.db.service.text = c.workName
                        viewModel.db.time.text = c.appraiseTime
                        viewModel.db.avatar.setOnClickListener(
                            AppraisementClickListener(
                                c, this, seizeDetailsEntity
                            )
                        )
                    }
                }
            }
        } else {
            // A failure code shows layout and hides clLayout, but leaves the bound fields from any
            // earlier success unchanged.
            viewModel.layout.set(View.VISIBLE)
            viewModel.clLayout.set(View.GONE)
        }
        // This runs after both branches, so the dialog closes even when the code is not a success.
        viewModel.dismissDialog()
    }

    /**
     * A stream error only logs and dismisses the dialog, without switching either layout.
     */
    override fun onError(e: Throwable) {
        Log.e("11111111", "onError: " + e.message)
        viewModel.dismissDialog()
    }

    /**
     * Completion needs no work because onNext has already dismissed the dialog.
     */
    override fun onComplete() {}
}
