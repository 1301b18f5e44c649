/*
 * One callback that reports a fragment switch as a plain action string.
 */
package com.lanlefen.interfaces

interface FragmentSwitcher {
    fun onFragmentSwitch(action:String)
}
