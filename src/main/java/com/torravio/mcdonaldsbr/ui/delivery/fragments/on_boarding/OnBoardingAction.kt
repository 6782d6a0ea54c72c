/*
 * Click callbacks for a page's exit and next buttons, implemented by OnBoardingPage.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

interface OnBoardingAction {

    fun exitClick()
    fun nextClick()
}
