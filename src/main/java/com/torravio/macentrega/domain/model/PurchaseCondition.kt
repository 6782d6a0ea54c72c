/*
 * Holds a price tied to the service level agreements it applies under. Product chains the dock
 * filter, then the positive-price filter, then mapToId.
 */
package com.torravio.macentrega.domain.model

data class PurchaseCondition(
    val id: String = "",
    val price: Double = 0.0,
    val serviceLevelAgreements: List<ServiceLevelAgreement> = emptyList()
)

fun List<PurchaseCondition>.filterByDockId(dockId: String): List<PurchaseCondition> {
    return this.filter { purchaseCondition ->
        purchaseCondition.serviceLevelAgreements.any { it.id == dockId }
    }
}

/**
 * Zero or negative prices are dropped.
 */
fun List<PurchaseCondition>.filterPriceGreaterThanZero(): List<PurchaseCondition> {
    return this.filter { purchaseCondition ->
        purchaseCondition.price > 0
    }
}

fun List<PurchaseCondition>.mapToId() = this.map { it.id }
