/*
 * Lets a host receive a WindowBarsConfig and apply it to its top and bottom bars.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface WindowBarsOwner {

    fun setWindowBarsConfig(config: WindowBarsConfig)
}
