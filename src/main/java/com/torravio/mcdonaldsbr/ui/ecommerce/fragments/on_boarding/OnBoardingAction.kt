/*
 * Callback pair through which an onboarding screen reports exit and next clicks.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

interface OnBoardingAction {
    fun exitClick()
    fun nextClick()
}
