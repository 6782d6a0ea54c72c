/*
 * Describes one card brand: name, number and security-code regexes, valid number lengths, and its
 * drawables.
 */
package com.valrenix.payments.features.base.ui.screens

import com.valrenix.payments.R

data class CardBrandInfo(
    val name: String,
    val regex: String,
    val cardNumberLength: List<Int>,
    val drawableResId: Int,
    val verificationCodeRegex: String,
    val showDrawable: Boolean = true,
    val backgroundResId: Int = R.drawable.credit_card_black_bg,
)
