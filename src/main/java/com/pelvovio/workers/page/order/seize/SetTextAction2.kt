/*
 * Another singleton no-argument callback; calling invoke has no effect at all.
 */
package com.pelvovio.workers.page.order.seize

object SetTextAction2 : Function0<Unit> {
    override fun invoke() {

    }
}
