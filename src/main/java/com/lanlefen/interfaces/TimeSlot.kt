/*
 * Three callbacks, each passing one string: a slot, a start time or an end time.
 */
package com.lanlefen.interfaces

interface TimeSlot {

    fun timeSlot(timeslot:String)
    fun startTime(starttime:String)
    fun endTime(endtime:String)
}
