/*
 * Selects which error format a request's responses are parsed with.
 */
package com.torravio.mcdonaldsbr.extensions

enum class ServiceRequestType {
    MIDDLEWARE,
    ECOMMERCE_MIDDLEWARE,
    LOYALTY,
    IM
}
