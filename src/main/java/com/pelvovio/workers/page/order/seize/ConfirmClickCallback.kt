/*
 * Singleton ImgDialog confirm callback whose OnConfirmCall does nothing, shared by image previews.
 */
package com.pelvovio.workers.page.order.seize

import com.pelvovio.workers.widget.ImgDialog

object ConfirmClickCallback : ImgDialog.IOnConfirmClickCallback {
    override fun OnConfirmCall() {

    }
}
