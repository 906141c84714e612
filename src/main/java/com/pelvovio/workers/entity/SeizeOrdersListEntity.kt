/*
 * Holds a nested result: a code and message wrapping a Data page whose records list carries items,
 * each with its own StatusInfo. All properties are non-null vars, so every field needs a value
 * when an instance is built.
 */
package com.pelvovio.workers.entity

data class SeizeOrdersListEntity (

    var code: Int,
    var data: Data,
    var msg: String

) {

    /**
     * Paging fields mix types: current, size and maxLimit are String while pages and total are
     * Int, so callers must convert before doing arithmetic.
     */
    data class Data (

        var countId: Int,
        var current: String,
        var maxLimit: String,
        var optimizeCountSql: Boolean,
        var pages: Int,
        var records: List<Record>,
        var searchCount: Boolean,
        var size: String,
        var total: Int

    ) {

        /**
         * Coordinates, cost and allotAmount are Strings, so any numeric use needs parsing first.
         */
        data class Record (

            var address: String,
            var cost: String,
            var end: String,
            var hours: String,
            var id: Int,
            var latitude: String,
            var longitude: String,
            var orderId: Int,
            var receivingTime: String,
            var start: String,
            var status: String,
            var statusInfo: StatusInfo,
            var workName: String,
            var allotAmount: String

        ) {

            /**
             * Status details are kept as three separate strings.
             */
            data class StatusInfo (

                var desc: String,
                var label: String,
                var status: String

            )
        }

    }
}
