/*
 * Mutable data classes for a nested response, in which code and msg wrap a Data page of Record
 * items.
 */
package com.pelvovio.workers.entity

data class DispatchEntity(
    var code: Int,
    var `data`: Data,
    var msg: String
) {
    /**
     * The paging numbers are stored as received, and nothing checks them against records.
     */
    data class Data(
        var current: Int,
        var pages: Int,
        var records: List<Record>,
        var size: Int,
        var total: Int
    ) {
        data class Record(
            var address: String,
            var hours: String,
            var id: Int,
            var latitude: String,
            var longitude: String,
            var peopleNum: Int,
            var receiverNum: Int,
            var start: String,
            var status: String,
            var statusInfo: StatusInfo,
            var workName: String
        ) {
            /**
             * Record.status and this status are separate strings, and nothing keeps them equal.
             */
            data class StatusInfo(
                var desc: String,
                var label: String,
                var status: String
            )
        }
    }
}
