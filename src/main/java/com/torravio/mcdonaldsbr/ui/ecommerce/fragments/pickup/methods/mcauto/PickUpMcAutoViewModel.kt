package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto

/**
 * Fixed at 4 and private, so only code in this file reads it.
 */
private const val OrderDigitsCount = 4
