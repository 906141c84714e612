/*
 * Click handler for one appraisement record, reusing the shared no-op ConfirmClickCallback and the
 * observer view model's fragment manager to show the dialog.
 */
package com.pelvovio.workers.page.order.seize

import android.view.View

import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.widget.ImgDialog

/**
 * Shows the appraisement's first portrait image in an ImgDialog, empty when there is none.
 */
class AppraisementClickListener(
    private val appraisement: SeizeDetailsEntity.DataDTO.Appraisement,
    private val observer: SeizeDetailsObserver,
    private val details: SeizeDetailsEntity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        var dialog = ImgDialog()
        // Only the first portrait's url is used; any further portraits are ignored.
        dialog.setImg(appraisement.portrait.firstOrNull()?.url)
            .setConfirmClickCallback(ConfirmClickCallback)
            .show(
                observer.viewModel.fragmentManager,
                "showInsert_dialog"
            );

    }
}
