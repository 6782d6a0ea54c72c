package com.torravio.domain.app

/**
 * True if the string contains either path. "/tienda" also matches inside longer paths such as
 * "/tiendas".
 */
fun String.containsEcommerceAppLink(): Boolean =
    contains(ApplinkActions.ECOMMERCE_APPLINK_DEBUG) ||
            contains(ApplinkActions.ECOMMERCE_APPLINK_RELEASE)
