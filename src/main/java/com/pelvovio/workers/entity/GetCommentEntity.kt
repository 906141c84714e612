/*
 * Holds a code, a msg and a list of key/value entries, each with a mutable checked flag.
 */
package com.pelvovio.workers.entity

data class GetCommentEntity(
    var code: Int,
    var data: List<Data>,
    var msg: String
) {
    data class Data(
        var key: String,
        var value: String,
        var isChecked: Boolean //状态
    )
}
