/*
 * Holds a response whose payload is a nested record of nineteen string fields, with both levels
 * serializable so the whole object can pass through Java serialization.
 */
package com.pelvovio.workers.entity.seize

import java.io.Serializable

data class QueryPaymentEntity(var code: Int,
                              var data: Data,
                              var msg: String) : Serializable {
    /**
     * Must itself implement Serializable, or serializing the outer object fails on its data field;
     * amounts and times are kept as strings, not numbers.
     */
    data class Data(var acct: String,
                    var accttype: String,
                    var appid: String,
                    var chnldata: String,
                    var chnlid: String,
                    var chnltrxid: String,
                    var cmid: String,
                    var cusid: String,
                    var errmsg: String,
                    var fee: String,
                    var fintime: String,
                    var initamt: String,
                    var randomstr: String,
                    var reqsn: String,
                    var sign: String,
                    var trxamt: String,
                    var trxcode: String,
                    var trxid: String,
                    var trxstatus: String) : Serializable
}
