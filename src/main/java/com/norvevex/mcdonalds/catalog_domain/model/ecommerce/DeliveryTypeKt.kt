/*
 * Resolves a nullable DeliveryType, falling back to PickUp when it is null.
 */
package com.norvevex.mcdonalds.catalog_domain.model.ecommerce

fun DeliveryType?.orDefault(): DeliveryType = this ?: DeliveryType.PickUp
