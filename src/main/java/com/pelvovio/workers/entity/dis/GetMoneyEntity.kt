package com.pelvovio.workers.entity.dis

/**
 * The deduction shown before a cancel or stop: its text and the amount.
 */
data class GetMoneyEntity(
    var code: Int,
    var `data`: Data
) {
    data class Data(
        var desc: String,
        var money: String
    )
}
