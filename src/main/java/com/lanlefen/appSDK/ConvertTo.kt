package com.lanlefen.appSDK

import java.text.SimpleDateFormat

object ConvertTo {

    /* Reformats a date string; a value that does not parse is returned as it is */
    fun date(fromPattern: String, toPattern: String, value: String?): String {
        return try {
            SimpleDateFormat(toPattern).format(SimpleDateFormat(fromPattern).parse(value ?: "")!!)
        } catch (e: Exception) {
            value ?: ""
        }
    }
}
