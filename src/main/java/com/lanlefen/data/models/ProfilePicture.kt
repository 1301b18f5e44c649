/*
 * Holds an optional image decoded from the tilde-suffixed key, else null.
 */
package com.lanlefen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePicture(
    @SerialName("displayImage~")
    val displayImage: DisplayImage? = null
)
