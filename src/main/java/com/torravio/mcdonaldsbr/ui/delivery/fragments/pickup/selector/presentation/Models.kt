/*
 * Holds the fixed id that the mapper gives the header row.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

const val IdOrderPickingMethodHeaderItem = "IdOrderPickingMethodHeaderItem"
