/*
 * Callback that first calls the view model's navigation-click handler and then dismisses the
 * dialog.
 */
package com.pelvovio.workers.page.order.seize

internal class ShowClockInDialogNavigateAction(private val dialog: SeizeDetailsDialog, private val viewModel: SeizeDetailsViewModel, private val type: String) :
    Function0<Unit> {
    public override fun invoke() {
        viewModel.toNavigationClick()
        dialog.dismiss()
    }
}
