package com.norvevex.mcdonalds.response_commons

/**
 * The back end a request goes to; it tells how an error reply of that back end is read and
 * reported.
 */
enum class ServiceRequestType {
    Middleware,
    Ecommerce,
    IM,
    AOP,
    Loyalty,
    CloudFront,
    ThirdParty
}
