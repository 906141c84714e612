/*
 * Models a response carrying a numeric code, a message and one Data record describing a worker and
 * an order. Data nests an Appraisement with a list of Portrait entries, a list of ContractFile
 * entries and a StatusInfo. As data classes, they give value equality and copy over their
 * constructor properties.
 */
package com.pelvovio.workers.entity.seize

/**
 * Nothing in this class checks code before data is read, so callers decide how code and msg affect
 * use of data.
 */
data class WorkerDetailsBean(
    var code: Int,
    var data: Data,
    var msg: String
) {
    /**
     * evaScore is the only nullable field, so every other argument needs a value at construction.
     * Dates and times stay as String and are never parsed here. refundMoney is the one val and
     * cannot be reassigned.
     */
    data class Data(
        var age: Int,
        var appraisement: Appraisement,
        var birthday: String,
        var contractFiles: List<ContractFile>,
        var endDate: String,
        var evaScore: Double?,
        var extraChargeAmount: Double,
        var extraChargeInfo: String,
        var gender: String,
        var height: String,
        var intro: String,
        var mobile: String,
        var name: String,
        var nationality: String,
        var orderAmount: Double,
        var payTime: String,
        var receivingTime: String,
        var startDate: String,
        var statusInfo: StatusInfo,
        var totalAmount: Double,
        var weight: String,
        var workIdsName: String,
        var startTime: String,
        var endTime: String,
        var pushTime: String,
        var realWorkHour: String,
        var extTime: String,
        var addMoney: Boolean,
        var refundMoneyTime: String,
        val refundMoney: String
    ) {
        /**
         * score is a non-null Float, unlike the nullable Double evaScore on Data.
         */
        data class Appraisement(
            var appraiseTime: String,
            var appraiserId: Int,
            var appraiserName: String,
            var childOrderId: Int,
            var content: String,
            var createBy: String,
            var createTime: String,
            var customerId: Int,
            var customerName: String,
            var deleted: Boolean,
            var id: Int,
            var portrait: List<Portrait>,
            var score: Float,
            var type: List<String>,
            var typeName: List<String>,
            var updateBy: String,
            var updateTime: String,
            var workName: String
        ) {
            /**
             * Portrait's seven fields are a subset of ContractFile's fields.
             */
            data class Portrait(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )
        }

        data class ContractFile(
            var createBy: String,
            var createTime: String,
            var deleted: Boolean,
            var id: Int,
            var name: String,
            var oldName: String,
            var remark: String,
            var subjectId: Int,
            var subjectType: String,
            var type: String,
            var updateBy: String,
            var updateTime: String,
            var url: String
        )

        /**
         * All three fields are plain strings.
         */
        data class StatusInfo(
            var desc: String,
            var label: String,
            var status: String
        )
    }
}
