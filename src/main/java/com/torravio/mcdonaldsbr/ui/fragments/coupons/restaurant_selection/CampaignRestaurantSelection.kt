/*
 * One row of a campaign's restaurant selection list; every field is nullable, and distance is
 * text.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

data class CampaignRestaurantSelection(val id: String?,
                                       val name: String?,
                                       val address: String?,
                                       val distance: String?)
