/*
 * Mutable, non-null holder for an integer code, a string payload and a message.
 */
package com.pelvovio.workers.entity.seize

data class OrderEntity(var code: Int,
                       var data: String,
                       var msg: String)
