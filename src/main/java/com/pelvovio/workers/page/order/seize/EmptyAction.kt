/*
 * A stateless no-op that can be passed wherever a () -> Unit callback is expected.
 */
package com.pelvovio.workers.page.order.seize

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
