/*
 * Kotlinx-serializable element holding its list of Identifier values.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Element(val identifiers : List<Identifier>)
