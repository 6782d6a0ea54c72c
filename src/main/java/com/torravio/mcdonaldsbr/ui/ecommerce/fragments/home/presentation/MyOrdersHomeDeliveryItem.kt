/*
 * Home delivery list item that carries only the given id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

class MyOrdersHomeDeliveryItem(override val id: String) : HomeDeliveryItem()
