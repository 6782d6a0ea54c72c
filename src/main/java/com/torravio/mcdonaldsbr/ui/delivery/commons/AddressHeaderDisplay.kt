/*
 * Holds an optional title and subtitle for an address header.
 */
package com.torravio.mcdonaldsbr.ui.delivery.commons

data class AddressHeaderDisplay(val title: String?, val subtitle: String?)
