/*
 * Decodes a JSON object whose elements array becomes a list of ElementEmail values.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkedInEmailModel(
    val elements: List<ElementEmail>
)
