/*
 * Lists four order picking methods, each usable wherever a PickingMethod is expected.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

enum class ProductOrderPickingMethod:PickingMethod {
    Parking,Table,Restaurant,McAuto
}
