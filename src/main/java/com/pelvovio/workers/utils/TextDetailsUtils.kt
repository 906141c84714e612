/*
 * Turns server codes for sex, age band and review tags into the Chinese labels shown in the UI.
 * Each lookup returns an empty string for a code it does not know.
 */
package com.pelvovio.workers.utils

class TextDetailsUtils {
    companion object{
        fun setSex(value:String):String{
            var strSex = ""
            when (value) {
                "ALL" -> strSex = "不限"
                "MALE" -> strSex = "男"
                "FEMALE" -> strSex = "女"
            }
            return strSex
        }

        fun setAge(value: String):String{
            var age = ""
            // Codes are compared as strings, not numbers, so "3" gives "40到50岁" while "03" gives
            // "".
            when (value) {
                "0" -> age = "不限"
                "1" -> age = "18到30岁"
                "2" -> age = "30到40岁"
                "3" -> age = "40到50岁"
                "4" -> age = "50-60岁"
                "5" -> age = "60-65岁"
            }
            return age
        }

       fun setComment(value:String):String{
            var comment = ""
            // Labels are chosen by code alone, so "WITHDRAW" shows "价格合理".
            when (value) {
                "INVOICE" -> comment = "好沟通"
                "LOCATION" -> comment = "认真负责"
                "FUNCTION_UNUSUAL" -> comment = "专业"
                "WITHDRAW" -> comment = "价格合理"
                "INFO" -> comment = "态度好"
                "OTHER" -> comment = "准时"
            }
            return comment
        }
    }

}
