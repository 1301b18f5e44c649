/*
 * Wraps one identifier string, and a missing key decodes to an empty string.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Identifier(
    val identifier: String = ""
)
