/*
 * Maps each CardDataType, or null, to an uppercase text name that callers can use as a string.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * A null receiver matches no enum branch, so it falls to the else branch and returns
 * emptyString().
 */
fun CardDataType?.toCardTypeString() = when (this) {
    CardDataType.Credit -> "CREDIT"
    CardDataType.Debit -> "DEBIT"
    CardDataType.Prepaid -> "PREPAID"
    CardDataType.Voucher -> "VOUCHER"
    CardDataType.Unknown -> "UNKNOWN"
    else -> emptyString()
}
