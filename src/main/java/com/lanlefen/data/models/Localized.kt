/*
 * Decodes a JSON object, reading its required en_US string into enUS.
 */
package com.lanlefen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Localized(
    @SerialName("en_US")
    val enUS: String
)
