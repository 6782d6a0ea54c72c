/*
 * Fixed set of card kinds, including Unknown, used as the type field of enrolled card data.
 */
package com.norvevex.mcdonalds.payments_domain.models

enum class CardDataType() {
    Credit,
    Debit,
    Prepaid,
    Unknown
}
