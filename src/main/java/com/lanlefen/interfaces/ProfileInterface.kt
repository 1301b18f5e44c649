/*
 * Three callbacks, each passing a string value plus a mutable java.util.HashMap of string pairs.
 */
package com.lanlefen.interfaces

import java.util.HashMap

interface ProfileInterface {

    fun userSkill(value:String,map: HashMap<String, String>)
    fun userLanguage(value:String,map: HashMap<String, String>)
    fun userInterest(value:String,map: HashMap<String, String>)
}
