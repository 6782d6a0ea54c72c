/*
 * Models promotion errors as a sealed hierarchy of Failure.FeatureFailure, so a when over
 * PromotionFailure can be exhaustive without an else branch. Each subclass carries a nullable
 * integer code and has no other state. PromotionFailureMapper picks the subclass from a numeric
 * code and stores that same number in codeInt. None of the subclasses passes a message, so the
 * base always forwards null to Failure.FeatureFailure.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

/**
 * codeInt is open so each subclass can declare it again as its own constructor property; the base
 * also takes it, but only message goes to the parent.
 */
sealed class PromotionFailure(open val codeInt: Int?, message: String? = null) :
    Failure.FeatureFailure(message) {
    /**
     * PromotionFailureMapper builds this from 815.
     */
    class PromotionChangeCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionExceededGlobalLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionExceededUserLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionExpiredCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * This is the fallback for any code without its own case in the mapper, such as 816 or 820,
     * and it still keeps that code in codeInt.
     */
    class PromotionGenericFailure(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidBirthday(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidCountry(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidFirstTime(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionMissedPromotedProduct(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionMissedRequiredProduct(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionNotAppliedCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionNotStartedCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionOutOfTimeCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * Built from 805 by the mapper.
     */
    class PromotionAddressPRESelected(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidRestaurant(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidPickup(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidDlv(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionRemovedCode(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidMinAmount(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionInvalidMaxAmount(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionEngineIsDisabled(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionHasChanged(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionNotAcumulative(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * Built from 828 by the mapper.
     */
    class AreaPickUpNotValid(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * Built from 829, which is separate from 801, the code for PromotionExceededGlobalLimit.
     */
    class ExceededGlobalDailyLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * Built from 830, which is separate from 802, the code for PromotionExceededUserLimit.
     */
    class ExceededUserDailyLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
}
