/*
 * Models a response that carries an int code and a data block. Its @SerializedName marks tell Gson
 * to map the JSON keys tools, protect and appraisement onto the properties isTools, isProtect and
 * isAppraisement. Each DataDTO property has a default: an empty string, zero or an empty list.
 * ReceiverInfoDTO has no defaults, so each receiver must be built with all eleven values.
 * StatusInfo is the nested type imported from DispatchEntity.
 */
package com.pelvovio.workers.entity.dis

import com.google.gson.annotations.SerializedName
import com.pelvovio.workers.entity.AttachmentsEntity
import com.pelvovio.workers.entity.DispatchEntity.Data.Record.StatusInfo

/**
 * One published order with its receivers. DataDTO has defaults so that an empty one can stand in
 * before the first load.
 */
data class DispatchBean(
    var code: Int,
    var `data`: DataDTO
) {
    /**
     * With every parameter left at its default, DataDTO() builds an all-empty record. Its
     * statusInfo then holds StatusInfo("", "", ""), and receiverNum, peopleNum and customerId read
     * 0.
     */
    data class DataDTO(
        var code: String = "",
        var status: String = "",
        var statusInfo: StatusInfo = StatusInfo("", "", ""),
        var employerPhone: String = "",
        var workName: String = "",
        var startDate: String = "",
        var endDate: String = "",
        var createTime: String = "",
        var address: String = "",
        var latitude: String = "",
        var longitude: String = "",
        var receiverNum: Int = 0,
        var peopleNum: Int = 0,
        var cost: String = "",
        var gender: String = "",
        var ageStage: List<Int> = listOf(),
        @SerializedName("tools") var isTools: Boolean = false,
        @SerializedName("protect") var isProtect: Boolean = false,
        var workContent: String = "",
        var workEnv: String = "",
        var workEnvFile: List<AttachmentsEntity> = listOf(),
        var totalPay: String = "",
        var refundAmount: String = "",
        var totalAmount: String = "",
        var customerId: Int = 0,
        var receiverInfo: List<ReceiverInfoDTO> = listOf()
    ) {
        /**
         * checked is the tick on the receiver's row; the server does not send it.
         */
        data class ReceiverInfoDTO(
            var id: Int,
            var customerId: Int,
            var checked: Boolean,
            var statusInfo: StatusInfo,
            @SerializedName("appraisement") var isAppraisement: Boolean,
            var fullBodyShot: List<AttachmentsEntity>,
            var name: String,
            var gender: String,
            var height: String,
            var age: Int,
            var weight: String
        )
    }
}
