/*
 * Carries the user's CPF, opt-in flag and country into the poll pages.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

data class UserDataParams(
    val cpf: String,
    val promoInfo: Boolean,
    val country: String
)
