/*
 * Input checks for forms: blank-or-"null" text, ten-character phone numbers, email addresses and
 * URLs, using Android Patterns and java.net.URL parsing; no state is kept.
 */
package com.lanlefen.appSDK

import android.util.Patterns
import java.net.URL

object Validation
{
    fun isEmpty(data: String): Boolean {
        // True for empty or whitespace-only text and for exactly "null" or "NULL"; " null " with
        // spaces counts as non-empty.
        return data.trim().isEmpty() || data.isEmpty() || data=="null"||data=="NULL"||data.trim().isEmpty()
    }

    fun isValidMobile(data: String?): Boolean {
        // The length must be exactly 10 before the PHONE pattern is tried.
        return if(data.isNullOrEmpty() || data.length!=10) false else Patterns.PHONE.matcher(data).matches()
    }

    fun isValidEmail(data: String?): Boolean {
        return if(data?.trim().isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }

    fun isValidUrl(data: String?): Boolean {
        try {
            URL(data).toURI()
            return true
        }catch (e: Exception){}
        return false
    }
    fun isNonEmptyValidUrl(data: String): Boolean {
        if(isEmpty(data)) return true
        try {
            URL(data).toURI()
            return true
        }catch (e: Exception){}
        return false
    }

    fun isValidEmailOrMobile(data: String?)=isValidEmail(data) || isValidMobile(data)
}
