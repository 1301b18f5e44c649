/*
 * Callbacks for a status array plus accept, reject and like/dislike actions, which carry ids and a
 * position.
 */
package com.lanlefen.interfaces

interface CommonInterface {

    fun onStatusUpdate(status:Array<String>)
    fun onAccept(entityId: String,position: Int)
    fun onReject(entityId: String,position: Int)
    fun likeDislikeServices(interestServiceId: String, isLike: String, position: Int, interest_owner_id: String)
}
