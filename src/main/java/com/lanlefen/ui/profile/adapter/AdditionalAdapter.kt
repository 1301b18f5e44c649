/*
 * Declares an empty class with no members or behavior.
 */
package com.lanlefen.ui.profile.adapter

class AdditionalAdapter {
}
