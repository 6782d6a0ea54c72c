/*
 * Fixed id the mapper gives to the picking method list header row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

const val IdOrderPickingMethodHeaderItem = "IdOrderPickingMethodHeaderItem"
