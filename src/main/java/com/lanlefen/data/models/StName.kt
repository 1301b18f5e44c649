/*
 * Serializable name wrapper; decoding fails when the localized key is missing.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class StName(
    val localized: Localized
)
