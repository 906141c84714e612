/*
 * Shows a full-screen dialog with an order's details and a confirm button whose label switches
 * between publishing and modifying. onCreate binds every view into lateinit fields. Both initView
 * and setGoClick read those fields, so they must run after the dialog has been shown or created.
 * Calling them earlier throws UninitializedPropertyAccessException. initView fills the texts and
 * the image strip, and setGoClick attaches the caller's action to the confirm button.
 */
package com.pelvovio.workers.page.order.dispatch.release

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.workers.R
import com.pelvovio.workers.entity.AttachmentsEntity
import com.pelvovio.workers.page.order.adapter.ImageAdapter

class OrderDialog(context: Context) : Dialog(context) {
    var mWindow: Window? = null
    lateinit var startTime: TextView
    lateinit var endTime: TextView
    lateinit var jobType: TextView
    lateinit var numType: TextView
    lateinit var moneyType: TextView
    lateinit var sex: TextView
    lateinit var age: TextView
    lateinit var tool: TextView
    lateinit var protect: TextView
    lateinit var tvWork: TextView
    lateinit var tvEnvironment: TextView
    lateinit var but: TextView
    lateinit var ivCancel: ImageView
    lateinit var rvImg: RecyclerView

    /**
     * Dialog calls this on the first show or create. setContentView must come before any
     * findViewById, or the lookups return null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_push_order)
        initDialog()
        startTime = findViewById(R.id.startTime)
        endTime = findViewById(R.id.EndTime)
        jobType = findViewById(R.id.jobType)
        numType = findViewById(R.id.numType)
        moneyType = findViewById(R.id.moneyType)
        sex = findViewById(R.id.sex)
        age = findViewById(R.id.age)
        tool = findViewById(R.id.tool)
        protect = findViewById(R.id.protect)
        tvWork = findViewById(R.id.tvWork)
        tvEnvironment = findViewById(R.id.tvEnvironment)
        but = findViewById(R.id.but)
        ivCancel = findViewById(R.id.iv_cancel)
        rvImg = findViewById(R.id.rv_img)
        ivCancel.setOnClickListener { dismiss() }
    }

    private fun initDialog() {
        // The transparent background lets the layout's own shape show. MATCH_PARENT in both
        // directions lets the window cover the whole screen.
        mWindow = window
        mWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
        mWindow!!.setGravity(Gravity.CENTER)
        mWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The translucent status and navigation flags let the content draw behind the system bars.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }

    fun initView(
        startTimeStr: String,
        endTimeStr: String,
        jobTypeStr: String,
        numTypeStr: String,
        moneyTypeStr: String,
        sexStr: String,
        ageStr: String,
        toolStr: String,
        protectStr: String,
        tvWorkStr: String,
        tvEnvironmentStr: String,
        isChange: Boolean,
        uploadList: List<AttachmentsEntity>,
        fragmentManager: FragmentManager
    ) {
        this.startTime.text = startTimeStr
        // The unit is appended to the raw value, so "4" is shown as "4小时".
        this.endTime.text = endTimeStr + "小时"
        this.jobType.text = jobTypeStr
        this.numType.text = numTypeStr
        this.moneyType.text = moneyTypeStr + "元/人"
        this.sex.text = sexStr
        this.age.text = ageStr
        this.tool.text = toolStr
        this.protect.text = protectStr
        this.tvWork.text = tvWorkStr
        // An empty environment string shows the placeholder "无" instead of a blank field.
        this.tvEnvironment.text = if (TextUtils.isEmpty(tvEnvironmentStr)) "无" else tvEnvironmentStr


        // With no attachments, the image list is removed from the layout entirely, not merely
        // emptied.
        if (uploadList.isEmpty()) {
            rvImg.visibility = View.GONE
        } else {
            rvImg.visibility = View.VISIBLE
            rvImg.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Each call builds a new adapter, so calling initView again replaces the images shown
            // before.
            val adapter = ImageAdapter(context, R.layout.item_image_work_env,fragmentManager)
            rvImg.adapter = adapter
            adapter.setData(uploadList)

        }


        // isChange only decides the button label; the click action comes from setGoClick.
        if (isChange) {
            but.text = "确定并修改"
        } else {
            but.text = "确定并发布"
        }
    }

    fun setGoClick(call: () -> Unit) {
        // Setting the listener replaces any earlier one, so only the latest callback runs.
        but.setOnClickListener {

            call()
        }
    }
}
