/*
 * Declares a class with no fields or methods of its own.
 */
package com.pelvovio.workers.page.order.dispatch.ensure;

public class EnsureViewModel {
}
