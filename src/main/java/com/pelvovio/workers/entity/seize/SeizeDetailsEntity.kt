/*
 * Models a response made of an int code and one taken order's data. Gson @SerializedName marks map
 * the JSON keys tools and protect onto isTools and isProtect. Unlike DispatchBean, no property
 * here has a default, so every value must be supplied when a DataDTO is built in Kotlin.
 * StatusInfo here comes from SeizeOrdersListEntity rather than DispatchEntity, so the two order
 * models use different status classes.
 */
package com.pelvovio.workers.entity.seize

import com.google.gson.annotations.SerializedName
import com.pelvovio.workers.entity.AttachmentsEntity
import com.pelvovio.workers.entity.SeizeOrdersListEntity.Data.Record.StatusInfo

/**
 * One taken order, as the worker sees it.
 */
data class SeizeDetailsEntity(
    var code: Int,
    var `data`: DataDTO
) {
    /**
     * totalAmount is a number because it is formatted with DecimalFormat; the other amounts are
     * shown as they come.
     */
    data class DataDTO(
        var code: String,
        var status: String,
        var statusInfo: StatusInfo,
        var employerPhone: String,
        var workName: String,
        var startDate: String,
        var endDate: String,
        var receivingTime: String,
        var address: String,
        var pushTime: String,
        var startTime: String,
        var realWorkHour: String,
        var endTime: String,
        var payTime: String,
        var extTime: String,
        var allotAmount: String,
        var extraChargeAmount: String,
        var extraChargeInfo: String,
        var totalAmount: Double,
        var refundMoneyTime: String,
        var refundMoney: String,
        var latitude: String,
        var longitude: String,
        var cost: String,
        var gender: String,
        var ageStage: List<Int>,
        @SerializedName("tools") var isTools: Boolean,
        @SerializedName("protect") var isProtect: Boolean,
        var workContent: String,
        var workEnv: String,
        var workEnvFile: List<AttachmentsEntity>,
        var finishSignatureAttachment: List<ContractFilesDTO>,
        var videoVos: VideoVosDTO,
        var appraisement: Appraisement
    ) {
        /**
         * One finishSignatureAttachment entry: a stored name, an old name, a url and a creation
         * time, all strings.
         */
        data class ContractFilesDTO(
            var name: String,
            var oldName: String,
            var url: String,
            var createTime: String
        )

        /**
         * viewsCount is a String here, whereas VideoEntity holds it as a boxed Integer.
         */
        data class VideoVosDTO(
            var name: String,
            var url: String,
            var coverUrl: String,
            var viewsCount: String
        )

        /**
         * score is a Float, portrait reuses AttachmentsEntity, and typeName is a list of strings.
         */
        data class Appraisement(
            var customerName: String,
            var portrait: List<AttachmentsEntity>,
            var score: Float,
            var typeName: List<String>,
            var content: String,
            var workName: String,
            var appraiseTime: String
        )
    }
}
