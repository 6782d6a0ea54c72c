/*
 * Lists the two delivery types, each tied to a fixed string code held in value.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class DeliveryType(val value: String) {
    PickUp("mop"),
    Delivery("dlv")
}
