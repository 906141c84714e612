/*
 * A singleton no-argument callback whose invoke does nothing when called.
 */
package com.pelvovio.workers.page.order.seize

object SetTextAction1 : Function0<Unit> {
    override fun invoke() {

    }
}
