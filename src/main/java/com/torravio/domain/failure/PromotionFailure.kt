/*
 * Defines promotion failures as a sealed FeatureFailure hierarchy in which every subclass
 * overrides the base codeInt with its own nullable Int. A caller can therefore read the code from
 * any PromotionFailure without a cast. No subclass passes a message, so FeatureFailure's message
 * stays null, and an exhaustive when over the type must name every subclass or use else.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

/**
 * codeInt is open, and each subclass overrides it with a constructor property. That same value is
 * also handed to this constructor, so the base and the override agree.
 */
sealed class PromotionFailure(open val codeInt: Int?, message: String? = null) : Failure.FeatureFailure(message) {

    /**
     * codeInt may be null here and in every other subclass, so callers must handle a missing code.
     */
    class PromotionGenericFailure(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionAddressPRESelected(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionNotAppliedCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionRemovedCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionNotStartedCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionNotAcumulative(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionExpiredCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionOutOfTimeCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidBirthday(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionChangeCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    // Invalid data
    class PromotionInvalidCode(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidRestaurant(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidMinAmount(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidCountry(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidFirstTime(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidPickup(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidDlv(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionInvalidMaxAmount(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionHasChanged(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionExceededUserLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionExceededGlobalLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    /**
     * This class and the next lack the Promotion prefix of their neighbours, but they are still
     * PromotionFailure subclasses.
     */
    class ExceededUserDailyLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    class ExceededGlobalDailyLimit(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionMissedRequiredProduct(override val codeInt: Int?) : PromotionFailure(codeInt)
    class PromotionMissedPromotedProduct(override val codeInt: Int?) : PromotionFailure(codeInt)

    class PromotionEngineIsDisabled(override val codeInt: Int?) : PromotionFailure(codeInt)

    /**
     * This class also lacks the Promotion prefix, yet it belongs to the same sealed set and
     * carries a nullable codeInt like the rest.
     */
    class AreaPickUpNotValid(override val codeInt: Int?) : PromotionFailure(codeInt)

}
