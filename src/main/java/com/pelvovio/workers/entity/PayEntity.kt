/*
 * Holds a payment response as mutable data: an integer code and a message wrapping a nested record
 * of string fields.
 */
package com.pelvovio.workers.entity

data class PayEntity(
    var code: Int,
    var `data`: Data,
    var msg: String
) {
    /**
     * Every field is non-null, so all must be given when constructing.
     */
    data class Data(
        var appid: String,
        var chnltrxid: String,
        var cusid: String,
        var errmsg: String,
        var fintime: String,
        var payinfo: String,
        var randomstr: String,
        var reqsn: String,
        var sign: String,
        var trxid: String,
        var trxstatus: String
    )
}
