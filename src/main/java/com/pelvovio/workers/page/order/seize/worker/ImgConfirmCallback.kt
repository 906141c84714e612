/*
 * Supplies ImgDialog with a confirm callback that does nothing when confirm is tapped.
 */
package com.pelvovio.workers.page.order.seize.worker

import com.pelvovio.workers.widget.ImgDialog

internal object ImgConfirmCallback : ImgDialog.IOnConfirmClickCallback {
    override fun OnConfirmCall() {

    }
}
