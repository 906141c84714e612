/*
 * Holds a nested, mutable tree of plain values. A ContractBean wraps an Int code, a String message
 * and a Data payload. Data in turn carries contract file lists, an id list, a pay figure and one
 * OrderChildVo with the order's detail. No member computes anything. Each class is a Kotlin data
 * class, so it gets generated equals, hashCode, toString, copy and componentN from its constructor
 * properties. Every property is a non-null var with no default, so building any level in Kotlin
 * needs every argument.
 */
package com.pelvovio.workers.entity

/**
 * Because the properties are var, changing one after the object sits in a hash-based set or map
 * changes its hashCode and can make it unfindable there.
 */
data class ContractBean(
    var code: Int,
    var `data`: Data,
    var msg: String
) {
    /**
     * The contractFiles property here is typed with Data.ContractFile, not the same-named class
     * nested inside OrderChildVo.
     */
    data class Data(
        var contractFiles: List<ContractFile>,
        var ids: List<Int>,
        var orderChildVo: OrderChildVo,
        var payMoney: String
    ) {
        /**
         * It has the same seven properties as several classes below, but no shared supertype links
         * them. A Data.ContractFile never equals an OrderChildVo.ContractFile even with identical
         * values, and converting between them means copying field by field.
         */
        data class ContractFile(
            var createBy: String,
            var createTime: String,
            var id: Int,
            var name: String,
            var oldName: String,
            var type: String,
            var url: String
        )

        /**
         * Inside this class the name ContractFile resolves to its own nested class, so its
         * contractFiles list has a different element type from Data.contractFiles. Money fields
         * are Strings apart from allotAmount, which is a Double, so any sum needs parsing first,
         * and no number format is checked here. The start and end values likewise arrive as
         * separate Strings with no ordering between them enforced.
         */
        data class OrderChildVo(
            var address: String,
            var age: Int,
            var ageStage: List<Int>,
            var ageStageInfo: List<Int>,
            var allotAmount: Double,
            var allotLatitude: String,
            var allotLongitude: String,
            var allotSignatureFiles: List<AllotSignatureFile>,
            var cancelReason: String,
            var code: String,
            var confirmTime: String,
            var contractFiles: List<ContractFile>,
            var cost: String,
            var createBy: String,
            var createTime: String,
            var customerGender: String,
            var customerId: Int,
            var customerName: String,
            var deleted: Boolean,
            var distance: String,
            var distributeName: String,
            var employerAmount: String,
            var employerId: Int,
            var employerStatus: String,
            var end: String, // 结束时间
            var endDate: String,
            var endTime: String,
            var extTime: String,
            var extraChargeAmount: String,
            var extraChargeInfo: String,
            var finishSignatureAttachment: List<FinishSignatureAttachment>,
            var fullBodyShot: List<FullBodyShot>,
            var gender: String,
            var height: String,
            var hours: String,
            var id: Int,
            var latitude: String,
            var longitude: String,
            var mobile: String,
            var orderId: Int,
            var payAmount: String,
            var paySuccess: Boolean,
            var payTime: String,
            var peopleNum: Int,
            var platAmount: String,
            var protect: Boolean,
            var publicTime: String,
            var pushTime: String,
            var receivingTime: String,
            var refundAmount: String,
            var refundTakeAmount: String,
            var refundTime: String,
            var signTime: String,
            var signatureAttachment: List<SignatureAttachment>,
            var signatureFiles: List<SignatureFile>,
            var start: String, // 开始时间
            var startDate: String,
            var startTime: String,
            var status: String,
            var statusInfo: StatusInfo,
            var tools: Boolean,
            var totalAmount: String, // 总费用
            var updateBy: String,
            var updateTime: String,
            var videoVos: VideoVos,
            var weight: String,
            var workContent: String,
            var workEnv: String,
            var workIds: Int,
            var workName: String
        ) {
            // It has the seven-field file shape again, and it is a distinct type just like each of
            // its siblings below.
            data class AllotSignatureFile(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            data class ContractFile(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            data class FinishSignatureAttachment(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            data class FullBodyShot(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            data class SignatureAttachment(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            data class SignatureFile(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String
            )

            // The status value nests through StatusInfo, then Status, then Value, so reading it
            // means walking down all three levels.
            data class StatusInfo(
                var desc: String,
                var label: String,
                var status: Status
            ) {
                data class Status(
                    var value: Value
                ) {
                    /**
                     * Value has no properties and is not a data class, so it compares by identity.
                     * A copied StatusInfo keeps the same Value instance and stays equal. Two
                     * separately built Values never match, which makes otherwise identical
                     * OrderChildVo objects unequal.
                     */
                    class Value
                }
            }

            // videoVos is a single object rather than a list, while attachments and cover inside
            // it are lists; coverUrl is a separate String kept alongside the cover list.
            data class VideoVos(
                var attachments: List<Attachment>,
                var cover: List<Cover>,
                var coverUrl: String,
                var createBy: String,
                var createTime: String,
                var deleted: Boolean,
                var des: String,
                var id: Int,
                var linkId: Int,
                var linkName: String,
                var name: String,
                var shareCount: Int,
                var sort: Int,
                var updateBy: String,
                var updateTime: String,
                var url: String,
                var valid: Boolean,
                var viewsCount: Int
            ) {
                data class Attachment(
                    var createBy: String,
                    var createTime: String,
                    var id: Int,
                    var name: String,
                    var oldName: String,
                    var type: String,
                    var url: String
                )

                /**
                 * It is the same file shape once more, so it does not interchange with Attachment
                 * or with the ContractFile classes above.
                 */
                data class Cover(
                    var createBy: String,
                    var createTime: String,
                    var id: Int,
                    var name: String,
                    var oldName: String,
                    var type: String,
                    var url: String
                )
            }
        }
    }
}
