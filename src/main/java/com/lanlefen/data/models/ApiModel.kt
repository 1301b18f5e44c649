/*
 * Gson model for an API response with a status, a message and a nested DataBin payload. Reading
 * message before it is set throws.
 */
package com.lanlefen.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiModel {

    @SerializedName("data")
    @Expose
    private var data: DataBin? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null

    @SerializedName("message")
    @Expose
    lateinit var message: String

    fun getData(): DataBin? = data

    fun setData(data: DataBin) {
        this.data = data
    }

    fun getStatus(): String? = status

    fun setStatus(status: String) {
        this.status = status
    }

}
