/*
 * Turns promotion error codes in the 800s onto PromotionFailure subtypes through get(), one branch
 * per code.
 */
package com.norvevex.mcdonalds.errors_ecommerce.mapper

import com.norvevex.mcdonalds.errors_commons.mapper.FailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_ecommerce.models.PromotionFailure

/**
 * Maps promotion codes to PromotionFailure subclasses and keeps the original code on each result.
 * The promotions data source passes it the status of a coupon that the server did not accept (816).
 */
class PromotionFailureMapper(private val code: Int): FailureMapper {
    override fun get(): Failure {
        // Codes 816 and 818 to 821 have no branch, so, like any code outside 800 to 830, they fall
        // to PromotionGenericFailure; 816, for example, gives PromotionGenericFailure(816).
        return when(code){
            800 -> PromotionFailure.PromotionInvalidCode(code)
            801 -> PromotionFailure.PromotionExceededGlobalLimit(code)
            802 -> PromotionFailure.PromotionExceededUserLimit(code)
            803 -> PromotionFailure.PromotionInvalidCountry(code)
            804 -> PromotionFailure.PromotionInvalidRestaurant(code)
            805 -> PromotionFailure.PromotionAddressPRESelected(code)
            806 -> PromotionFailure.PromotionExpiredCode(code)
            807 -> PromotionFailure.PromotionNotStartedCode(code)
            808 -> PromotionFailure.PromotionOutOfTimeCode(code)
            809 -> PromotionFailure.PromotionInvalidFirstTime(code)
            810 -> PromotionFailure.PromotionInvalidBirthday(code)
            811 -> PromotionFailure.PromotionMissedRequiredProduct(code)
            812 -> PromotionFailure.PromotionMissedPromotedProduct(code)
            813 -> PromotionFailure.PromotionInvalidMinAmount(code)
            814 -> PromotionFailure.PromotionInvalidMaxAmount(code)
            815 -> PromotionFailure.PromotionChangeCode(code)
            817 -> PromotionFailure.PromotionNotAppliedCode(code)
            822 -> PromotionFailure.PromotionInvalidPickup(code)
            823 -> PromotionFailure.PromotionInvalidDlv(code)
            824 -> PromotionFailure.PromotionRemovedCode(code)
            825 -> PromotionFailure.PromotionEngineIsDisabled(code)
            826 -> PromotionFailure.PromotionHasChanged(code)
            827 -> PromotionFailure.PromotionNotAcumulative(code)
            // The last three branches map to subtypes without the Promotion prefix; they are
            // matched like the others.
            828 -> PromotionFailure.AreaPickUpNotValid(code)
            829 -> PromotionFailure.ExceededGlobalDailyLimit(code)
            830 -> PromotionFailure.ExceededUserDailyLimit(code)

            else                                -> PromotionFailure.PromotionGenericFailure(code)
        }
    }
}
