/*
 * Opens the first finishing-signature contract file in PdfFragment when the view is clicked,
 * copying its url, name and oldName into an AgreementEntity with paying disabled and launching it
 * through the observer's view model.
 */
package com.pelvovio.workers.page.order.seize

import android.os.Bundle
import android.view.View

import com.pelvovio.workers.entity.AgreementEntity
import com.pelvovio.workers.entity.seize.SeizeDetailsEntity
import com.pelvovio.workers.page.pdfview.PdfFragment

class AgreementClickListener(private val observer: SeizeDetailsObserver,private val details: SeizeDetailsEntity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        var entity = AgreementEntity()
        // Requires a non-empty finishSignatureAttachment whose first element is a
        // ContractFilesDTO; otherwise the index or the cast throws.
        entity.content = (details.data.finishSignatureAttachment[0] as SeizeDetailsEntity.DataDTO.ContractFilesDTO).url
        entity.type = (details.data.finishSignatureAttachment[0] as SeizeDetailsEntity.DataDTO.ContractFilesDTO).name
        entity.oldName = (details.data.finishSignatureAttachment[0] as SeizeDetailsEntity.DataDTO.ContractFilesDTO).oldName
        entity.setCanPay(false)
        entity.oldName = (details.data.finishSignatureAttachment[0] as SeizeDetailsEntity.DataDTO.ContractFilesDTO).oldName
        val bundle = Bundle()
        bundle.putSerializable("entity", entity)
        observer.viewModel.startContainerActivity(
            PdfFragment::class.java.canonicalName,
            bundle
        )
    }
}
