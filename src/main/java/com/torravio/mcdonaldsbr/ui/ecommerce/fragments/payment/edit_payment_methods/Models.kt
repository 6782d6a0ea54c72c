/*
 * Shared constants: a card count limit and fixed payment method name and type strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

const val MAX_NUM_CARDS = 4
const val YunoPixName = "Pix"
const val YunoGooglePayName = "Google pay"
const val YunoYappyName = "Yappy"
const val YunoYapeName = "Yape"
const val YunoEloName = "ELO"
const val YunoClickToPayName = "Click to Pay"
/**
 * Differs from YunoAddCardName only in letter case.
 */
const val YunoAddCardType = "CARD"
const val YunoAddMPName = "Mercado pago checkout pro"
const val YunoSodexoName = "SODEXO"
const val YunoAddCardName = "Card"
