/*
 * Invoking this callback dismisses the SeizeDetailsDialog passed to its constructor.
 */
package com.pelvovio.workers.page.order.seize

internal class ShowClockInDialogDismissAction3(private val dialog: SeizeDetailsDialog) : Function0<Unit> {
    public override fun invoke() {
        dialog.dismiss()
    }
}
