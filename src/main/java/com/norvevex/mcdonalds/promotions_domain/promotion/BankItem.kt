/*
 * Holds a bank's code and name, either of which may be null.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class BankItem(
    val code: String?,
    val name: String?,
)
