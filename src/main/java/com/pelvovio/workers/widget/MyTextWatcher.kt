/*
 * Keeps an EditText holding a decimal number to at most decimalDigits fractional digits by
 * resizing its length filter on every change. Text starting with "." is cleared and "00" collapses
 * to "0". setMaxLength replaces all of a TextView's input filters with a single length filter.
 */
package com.pelvovio.workers.widget

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class MyTextWatcher  (private val decimalDigits: Int,private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start:Int, count:Int, after:Int) {}
    override fun onTextChanged(s: CharSequence?, start:Int, before:Int, count:Int) {
        val text = s?.toString()
        val tex = editText.text.toString()
        when {
            //不允许以小数点开头
            tex.startsWith(".") -> {
                    // setText("") fires this watcher again with empty text, which then returns at
                    // the empty check.
                    editText.setText("")
            }
            text == "00" -> {
                editText.setText("0")
                editText.setSelection(1)
            }
            else -> {
                //防止为空验证崩溃
                if (text.isNullOrEmpty()){
                    return}
                val split = text.split(".")
                if(split.size==2){
                    // For decimalDigits 2 and "12.3", the limit is 4 + (2 - 1) = 5, so "12.34"
                    // fits and further digits are blocked.
                    editText.setMaxLength(text.length + (decimalDigits - split[1].length))
                }else{
                    //基本数字边界
                    editText.setMaxLength( 100 )
                }
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Any filters already set on the view are discarded.
 */
fun TextView.setMaxLength(length:Int){
    filters = arrayOf<InputFilter>( InputFilter.LengthFilter(length) )
}
