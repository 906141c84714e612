package com.pelvovio.workers.utils

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 过滤小数
 */
class DecimalDigitsInputFilter(private val maxDigitsBeforeDecimal: Int, private val maxDigitsAfterDecimal: Int) : InputFilter {
    private val pattern: Pattern

    init {
        // The integer part starts with 1-9, followed by up to maxDigitsBeforeDecimal - 1 more digits.
        // With (3,2), "123.56" and ".5" pass, while "0.5" and "1234" do not.
        pattern=Pattern.compile("(([1-9]{1}[0-9]{0,${(maxDigitsBeforeDecimal - 1).coerceAtLeast(0)}})?)(\\.[0-9]{0,$maxDigitsAfterDecimal})?")
    }
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence?{
        // Builds the text as it would read after this edit. A mismatch returns "" to reject the
        // input; null keeps it.
        val builder = SpannableStringBuilder(dest)
        builder.replace(dstart, dend, source, start, end)
        return if (!pattern.matcher(builder).matches()) {
            ""
        } else null
    }
}
