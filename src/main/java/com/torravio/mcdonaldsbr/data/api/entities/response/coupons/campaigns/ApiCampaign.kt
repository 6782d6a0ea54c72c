/*
 * Mirrors one campaign as parsed from the response, with the _id and restaurantsKeys keys read
 * into id and restaurants. Most fields are nullable. toCampaign replaces nulls with defaults and
 * parses expirationDate, which arrives as a string.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.google.gson.annotations.SerializedName

class ApiCampaign(
        @SerializedName("_id")
        val id: String? = null,
        val actions: ApiActions? = null,
        val description: String? = null,
        val descriptionDetail: String? = null,
        val expirationDate: String? = null,
        val image: String? = null,
        val imageMobile: String? = null,
        val legals: String? = null,
        val qr: Boolean = false,
        @SerializedName("restaurantsKeys")
        val restaurants: List<String>? = null,
        val restaurantsLink: ApiRestaurantsLink? = null,
        val tags: List<String>? = null,
        val title: String? = null,
        val titleDetail: String? = null,
        val available: Boolean = false,
        val type: String? = null,
        val activeRestaurants: List<ApiActiveRestaurant>?
)
