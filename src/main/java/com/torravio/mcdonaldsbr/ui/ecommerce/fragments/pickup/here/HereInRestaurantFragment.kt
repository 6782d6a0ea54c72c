package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

/**
 * Keys that tie views to layout positions; renaming one breaks the lookup that uses it.
 */
private const val DIVIDER = "divider"

private const val ORDER_IN_PROGRESS_COLUMN = "column1"

private const val ANY_HELP_COLUMN = "column2"
