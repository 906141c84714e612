/*
 * Shows a full-screen dialog from the dialog_clock_in layout in either a success or an error
 * state, with click hooks for its buttons. onCreate applies the window settings and then looks up
 * the lateinit views. initView and the set*Click methods use those views, so they must be called
 * only after onCreate has run, which happens on the first show(). Calling them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.pelvovio.workers.page.order.seize

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvovio.workers.R

class SeizeDetailsDialog(context: Context) : Dialog(context) {

    var mWindow: Window? = null
    lateinit var imgOk : ImageView
    lateinit var title : TextView
    lateinit var doubleBtn : LinearLayout
    lateinit var cancel : TextView
    lateinit var go : TextView
    lateinit var ok : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clock_in)
        initDialog()
        imgOk = findViewById(R.id.imgOk)
        title = findViewById(R.id.title)
        doubleBtn = findViewById(R.id.LLDouble)
        cancel = findViewById(R.id.tvCancel)
        go = findViewById(R.id.tvGo)
        ok = findViewById(R.id.tvOk)
    }

    /**
     * Initialize parameters
     */
    private fun initDialog() {
        // The window uses a transparent background and a MATCH_PARENT size, so only the layout's
        // own content is visible.
        mWindow = window
        mWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
        mWindow!!.setGravity(Gravity.CENTER)
        mWindow!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Both translucent flags let the dialog draw behind the status bar and the navigation bar.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );
    }

    /**
     * "success" shows the image and the single ok button and hides the two-button row. "error"
     * does the reverse. Any other string leaves every view as it was.
     */
    fun initView(type : String){
        when(type){
            "success" -> {
                imgOk.visibility = View.VISIBLE
                title.setText(R.string.details_dialog_success)
                doubleBtn.visibility = View.GONE
                ok.visibility = View.VISIBLE
            }
            "error" -> {
                imgOk.visibility = View.GONE
                title.setText(R.string.details_dialog_error)
                doubleBtn.visibility = View.VISIBLE
                ok.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the callback to the cancel view (tvCancel). Each call replaces the previous listener.
     */
    fun setClockInClick(call: ()-> Unit){
        cancel.setOnClickListener {
            call()
        }
    }

    /**
     * Binds the callback to the tvGo view, which is only visible in the error state.
     */
    fun setGoClick(call: ()-> Unit){
        go.setOnClickListener {
            call()
        }
    }

    /**
     * Binds the callback to the tvOk view, which is only visible in the success state.
     */
    fun setOkClick(call: ()-> Unit){
        ok.setOnClickListener {
            call()
        }
    }
}
