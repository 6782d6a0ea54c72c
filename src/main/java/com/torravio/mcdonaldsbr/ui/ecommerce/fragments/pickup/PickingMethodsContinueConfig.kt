/*
 * Holds the text, click callback and enabled flag for the result screen's continue button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup

data class PickingMethodsContinueConfig(
    val text: String,
    val onCtaPressed: () -> Unit,
    val isEnabled: Boolean = true
)
