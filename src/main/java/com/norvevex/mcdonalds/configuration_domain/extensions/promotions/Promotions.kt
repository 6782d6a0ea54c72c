/*
 * Finds the first promotion error whose numberCode equals the given code; a null code or no match
 * returns null.
 */
package com.norvevex.mcdonalds.configuration_domain.extensions.promotions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionCustomError

fun List<PromotionCustomError>.getPromotionCustomError(codeInt: Int?): PromotionCustomError? {
    forEach {
        if(codeInt != null && it.numberCode == codeInt) {
            return it
        }
    }
    return null
}
