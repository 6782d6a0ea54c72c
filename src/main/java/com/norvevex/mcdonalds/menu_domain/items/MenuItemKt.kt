/*
 * Holds the sentinel value that menu items take as their default id.
 */
@file:JvmName("MenuItemKt")

package com.norvevex.mcdonalds.menu_domain.items

const val NO_FRAGMENT_ID = -500
