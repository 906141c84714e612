/*
 * Holds the parsed response of the appraisal-detail request, wrapping a status code, a message and
 * one appraisal record with its image list.
 */
package com.pelvovio.workers.entity

/**
 * code and msg sit beside the payload in data, which holds a single appraisal.
 */
data class CommentEntity(
        var code: Int,
        var data: Data,
        var msg: String) {

    /**
     * score is a Float, so it can hold fractional ratings; type and typeName are both string
     * lists.
     */
    data class Data(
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
            var workName: String) {

        /**
         * Each Portrait is one stored file with its url, current name and oldName.
         */
        data class Portrait(
                var createBy: String,
                var createTime: String,
                var id: Int,
                var name: String,
                var oldName: String,
                var type: String,
                var url: String)
    }
}
