/*
 * Declares next, register and exit click callbacks for implementers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

interface ViewPagerAction {
    fun nextClick()
    fun registerClick()
    fun exitClick()
}
