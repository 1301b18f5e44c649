/*
 * Models a post response parsed by Gson: a status code, a message and a nested PostDataModel
 * payload. Callers read data and message after parsing; both are lateinit, so reading either
 * before Gson or setMessage assigns it throws.
 */
package com.lanlefen.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostModel {
    @Expose
    @SerializedName("data")
    lateinit var data: PostDataModel

    @Expose
    @SerializedName("message")
    lateinit var message: String
        private set

    /**
     * Stays null when the response has no status key.
     */
    @Expose
    @SerializedName("status")
    var status: Int? = null
        private set

    fun setMessage(messag: String) {
        message = messag
    }

    /**
     * Gson writes these val fields by reflection, so any key missing from the JSON leaves its
     * field null.
     */
    class PostDataModel {
        @Expose
        @SerializedName("_id")
        private val _id: String? = null

        @Expose
        @SerializedName("comments")
        private val comments: List<Any>? = null

        @Expose
        @SerializedName("content")
        val content: String? = null

        @Expose
        @SerializedName("createdAt")
        val createdAt: String? = null

        @Expose
        @SerializedName("hashTags")
        val hashTags: List<Any>? = null

        /**
         * Separate from _id: each is read from its own JSON key.
         */
        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("mediaLink")
        val mediaLink: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("updatedAt")
        val updatedAt: String? = null

        @Expose
        @SerializedName("userTags")
        val userTags: List<Any>? = null

        @Expose
        @SerializedName("__v")
        val v: Int? = null

        // Throws if the response carried no comments.
        fun getComments(): List<Any> {
            return comments!!
        }
    }
}
