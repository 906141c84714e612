/*
 * Shows a bottom-anchored, full-screen dialog that collects a cancellation reason, with a live
 * character counter capped at 100 characters. onCreate sets the layout, configures the window and
 * then binds the views. The view fields are lateinit and are only assigned in initView, so
 * setView, setTitle and setCancel work only after the dialog has been created, for example after
 * the first show(). tvSigning and img close the dialog, while toCancel hands the typed text to the
 * callback given to setCancel.
 */
package com.pelvovio.workers.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.pelvovio.workers.R

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 说明：取消订单
 */
class CancelOrderDialog(context: Context) :
    Dialog(context, R.style.MyDialogTheme) {
    /**
     * Maximum number of characters the reason may hold; it is also the denominator in the
     * "n/limit" counter.
     */
    private val limit = 100
    lateinit var etText: EditText
    lateinit var textView: TextView
    lateinit var tvSigning: TextView
    lateinit var toCancel: TextView
    lateinit var tvTip: TextView
    lateinit var img: ImageView
    lateinit var tvTitle: TextView
    var mWindow: Window? = null

    /**
     * Holds the latest text within the limit; after a truncation, the re-entrant callback from
     * setText stores the cut text.
     */
    var cancelMsg = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel)
        // The window is configured before the views are bound.
        initDialog()
        initView()
    }


    private fun initView() {
        etText = findViewById(R.id.etText)
        textView = findViewById(R.id.textView)
        tvSigning = findViewById(R.id.tvSigning)
        toCancel = findViewById(R.id.toCancel)
        tvTip = findViewById(R.id.tvTip)
        img = findViewById(R.id.img)
        tvTitle = findViewById(R.id.tvTitle)
        tvSigning.setOnClickListener {
            dismiss()
        }
        img.setOnClickListener {
            dismiss()
        }
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val temp: String = s.toString()
                val tempLen = temp.length
                textView.text = "$tempLen/$limit"
                // Pasting 120 characters briefly shows "120/100" and a toast, and setText cuts the
                // text to 100. That re-enters onTextChanged, which shows "100/100" and stores the
                // text. setSelection moves the cursor to the end because setText resets it.
                if (tempLen > limit) {
                    ToastUtils.showShort("已达到字数限制")
                    etText.setText(
                        temp.substring(
                            0,
                            limit
                        )
                    )
                    etText.setSelection(limit)
                    return
                }
                cancelMsg = temp
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initDialog() {
        mWindow = window
        // The `!!` relies on window being non-null once setContentView has run.
        mWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
        mWindow!!.setGravity(Gravity.BOTTOM)
        mWindow!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );

    }

    fun setView(string: String) {
        tvTip.text = string
    }

    fun setTitle(string: String) {
        tvTitle.text = string
    }

    /**
     * The callback receives the field's text at click time rather than cancelMsg. Clicking does
     * not dismiss the dialog.
     */
    fun setCancel(call: ((s: String) -> Unit)) {
        toCancel.setOnClickListener {
            call.invoke(etText.text.toString())

        }
    }
}
