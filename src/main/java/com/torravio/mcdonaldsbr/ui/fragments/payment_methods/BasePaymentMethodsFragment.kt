package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import com.torravio.mcdonaldsbr.compose.commons.base.EcommerceBaseComposeFragment

/**
 * Compose host of the saved payment methods screens, with the ecommerce dialog managers that they
 * show their alerts through.
 */
abstract class BasePaymentMethodsFragment : EcommerceBaseComposeFragment()
