/*
 * Serializable element whose nested Handle is read from the JSON key "handle~", alongside the
 * plain handle string.
 */
package com.lanlefen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElementEmail(
    @SerialName("handle~") val elementHandle: Handle,
    val handle: String
)
