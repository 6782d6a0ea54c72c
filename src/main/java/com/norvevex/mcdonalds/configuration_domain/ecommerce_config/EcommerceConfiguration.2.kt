package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

/**
 * Null and empty both return false. Otherwise every char must appear in the allowed set, which
 * holds digits plus punctuation like "(", "-", "$", so "12-34" passes.
 */
fun String?.onlyNumbers(): Boolean {
    if (this.orEmpty().isEmpty()) return false
    return !(this.orEmpty().any { char ->
        char !in "/^()d{}[],.$\\-1234567890"
    })
}

/**
 * A null receiver, null promotion or null engineIsOnline all yield false.
 */
fun EcommerceConfiguration?.isPromotionEngine(): Boolean {
    return this?.promotion?.engineIsOnline.orFalse()
}

/**
 * Null and the ChatSupport.EMPTY sentinel both count as empty.
 */
fun ChatSupport?.isNotEmpty(): Boolean = this != null && this != ChatSupport.EMPTY

fun ChatSalesforceConfig?.orEmptyConfig(): ChatSalesforceConfig = this ?: ChatSalesforceConfig.EMPTY
