package com.norvevex.mcdonalds.orders_ui.ui.model

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.anyFilled as anyFieldFilled

/*
 * The checkout's fiscal field models, where the fiscal data form looks for them; each is the app's
 * own class of that name.
 */
typealias FiscalField = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
typealias FiscalFieldsConfiguration = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalFieldsConfiguration

/**
 * True when any field holds a value.
 */
fun List<FiscalField>.anyFilled(): Boolean = anyFieldFilled()
