package com.norvevex.mcdonalds.cart_data.repository

/**
 * Message used when a request is made without a restaurant id.
 */
private const val MISSING_PARAMETERS_ERROR = "Restaurant id is mandatory"
