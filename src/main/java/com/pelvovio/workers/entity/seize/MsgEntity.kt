/*
 * A reply that carries an int code and a message string.
 */
package com.pelvovio.workers.entity.seize

data class MsgEntity(var code: Int,
                     var msg: String)
