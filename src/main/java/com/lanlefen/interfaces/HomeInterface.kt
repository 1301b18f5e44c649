/*
 * Callbacks to show or hide the toolbar and to load a fragment; selectedFragment may be null.
 */
package com.lanlefen.interfaces

interface HomeInterface {

    fun showHideToolbar(show:Boolean)
    fun loadFragment(currentFragment: String,selectedFragment: String?)
}
