/*
 * Represents an order solely by its list of purchase conditions.
 */
package com.torravio.macentrega.domain.model

data class Order(val purchaseConditions: List<PurchaseCondition> = emptyList())
