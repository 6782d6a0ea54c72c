/*
 * Restaurant contract that exposes nullable opening and closing hours as strings.
 */
package com.norvevex.mcdonalds.core_domain.inheritance.ecommerce

interface BaseRestaurant {
    val hourOpen: String?
    val hourClose: String?
}
