package com.lanlefen.ui.user_activity.progressbar

class ProgressItem {
    var progressItemPercentage: Float = 0f
    var color: Int = 0 // colour resource id
}
