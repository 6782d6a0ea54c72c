/*
 * Turns the single integer code given at construction into a PromotionFailure when get() is
 * called. Every result, including the fallback, keeps that code in codeInt. Because the code is
 * fixed in the constructor, get() returns the same subclass on each call, though it builds a new
 * instance each time.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class PromotionFailureMapper(private val code: Int) : FailureMapper {
    //Códigos de error de promociones
    override fun get(): Failure = when (code) {
        // The listed codes run from 800 to 830, and each one maps to exactly one subclass.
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
        // Code 816 and codes 818 to 821 have no case here. For example, 819 falls to the else
        // branch and yields PromotionGenericFailure with codeInt 819.
        817 -> PromotionFailure.PromotionNotAppliedCode(code)
        822 -> PromotionFailure.PromotionInvalidPickup(code)
        823 -> PromotionFailure.PromotionInvalidDlv(code)
        824 -> PromotionFailure.PromotionRemovedCode(code)
        825 -> PromotionFailure.PromotionEngineIsDisabled(code)
        826 -> PromotionFailure.PromotionHasChanged(code)
        827 -> PromotionFailure.PromotionNotAcumulative(code)
        828 -> PromotionFailure.AreaPickUpNotValid(code)
        829 -> PromotionFailure.ExceededGlobalDailyLimit(code)
        // Any value outside 800 to 830, including a negative one, also yields
        // PromotionGenericFailure.
        830 -> PromotionFailure.ExceededUserDailyLimit(code)
        else -> PromotionFailure.PromotionGenericFailure(code)
    }
}
