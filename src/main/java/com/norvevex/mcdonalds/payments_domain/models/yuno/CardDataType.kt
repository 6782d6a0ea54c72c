/*
 * Lists the card kinds that enrolled card data can carry, with Unknown as a fallback.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

enum class CardDataType {
    Credit,
    Debit,
    Prepaid,
    Voucher,
    Unknown
}
