/*
 * Wraps one email address, and decoding fails if that key is absent.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Handle(
    val emailAddress: String
)
