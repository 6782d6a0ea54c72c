/*
 * Holds the debug and release ecommerce app-link paths, and tests whether a string contains either
 * of them anywhere as a substring.
 */
package com.norvevex.mcdonalds.core_domain.links

object ApplinkActions {
    const val ECOMMERCE_APPLINK_RELEASE = "/pedidos"
    const val ECOMMERCE_APPLINK_DEBUG = "/tienda"
}

fun String.containsEcommerceAppLink() = contains(
    other = ApplinkActions.ECOMMERCE_APPLINK_DEBUG
) || contains(
    other = ApplinkActions.ECOMMERCE_APPLINK_RELEASE
)
