/*
 * Gson-mapped poll option record; each field reads the JSON key named in its annotation, except
 * userVerify, which Gson matches by its own field name.
 */
package com.lanlefen.ui.poll.model

import com.google.gson.annotations.SerializedName

class PollItem {
    @SerializedName("poll_id")
    var pollId: String = ""

    @SerializedName("options")
    var pollOption: String = ""

    @SerializedName("vote")
    var pollVote: String = ""

    @SerializedName("option_id")
    var pollOptionID: String = ""

    @SerializedName("isChecked")
    var pollCheck = false

    @SerializedName("pollexpire")
    var pollexp = false
    var userVerify: String = ""
}
