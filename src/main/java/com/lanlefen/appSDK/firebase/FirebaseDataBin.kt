package com.lanlefen.appSDK.firebase

/* One chat message of the Firebase "messages" tree */
class FirebaseDataBin {
    var key: String = ""
    var date: String = ""
    var fromUserId: String = ""
    var message: String = ""
    var time: String = ""
    var toUserId: String = ""
    var type: String = ""
    var timestamp: String = ""
    var senderId: String = ""
    var isDeleted: String = ""
}
