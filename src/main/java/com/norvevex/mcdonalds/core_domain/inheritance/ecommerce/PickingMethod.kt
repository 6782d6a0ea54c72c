package com.norvevex.mcdonalds.core_domain.inheritance.ecommerce

/**
 * Marker interface for the picking methods available in the ECommerce module.
 */
interface PickingMethod
