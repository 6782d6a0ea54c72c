/*
 * Represents a combo only as the list of ApiProduct items it holds.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

data class ApiCombo(val items: List<ApiProduct>)
