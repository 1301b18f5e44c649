/*
 * Holds one mutual-friend entry (display text, user id and image) plus a length string that stays
 * empty unless setLengthFriend stores a count.
 */
package com.lanlefen.ui.network.Model

class MutualItem() {
    var text: String = ""
    var userId: String = ""
    var mutualImage: String = ""
    private var desigation: String = ""
    private var companyName: String = ""
    private var length: String = ""

    fun setLengthFriend(length: Int) {
        this.length = length.toString()


    }

    fun getLengthFriend(): String {
        return length
    }
}
