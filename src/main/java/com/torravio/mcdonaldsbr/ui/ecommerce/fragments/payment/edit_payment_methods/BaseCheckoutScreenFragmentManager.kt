package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment

/**
 * Compose host of the checkout's own screens (the saved cards' editor): core_ui's compose
 * fragment, whose ecommerce base brings the back handling and the ecommerce dialog manager.
 */
abstract class BaseCheckoutScreenFragmentManager : BaseComposeFragment()
