/*
 * Kotlinx-serializable image description made of a list of Element entries.
 */
package com.lanlefen.data.models

import kotlinx.serialization.Serializable

@Serializable
data class DisplayImage(val elements : List<Element>)
