/*
 * Path fragments that the substring check in containsEcommerceAppLink looks for to detect
 * ecommerce app links.
 */
package com.torravio.domain.app

object ApplinkActions {
    const val ECOMMERCE_APPLINK_DEBUG = "/tienda"
    const val ECOMMERCE_APPLINK_RELEASE = "/pedidos"
}
