package com.torravio.mcdonaldsbr.services.ecommerce

/**
 * File-private, so only code in this file compares against it.
 */
private const val PROMO_STATUS_CODE_OK = 816
