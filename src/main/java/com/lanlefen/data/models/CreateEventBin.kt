/*
 * Carries an event's sponsor name, mobile number and event name as Java-serializable data.
 */
package com.lanlefen.data.models

import java.io.Serializable

class CreateEventBin : Serializable {
    lateinit var sponsorName: String
    lateinit var mobile: String
    lateinit var eventName: String
}
