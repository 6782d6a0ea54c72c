package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

/** The checkout offers tips with the same model as finalize order. */
typealias TipConfigurationOrder = com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
