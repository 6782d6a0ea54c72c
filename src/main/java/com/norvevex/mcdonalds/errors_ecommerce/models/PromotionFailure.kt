/*
 * Promotion failures: one subtype per handled promotion error code, plus a generic one, each
 * keeping the numeric code it came from.
 */
package com.norvevex.mcdonalds.errors_ecommerce.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * The private constructor keeps subtypes inside this class. No subtype passes a message, so
 * message is always null and the code is the only detail a failure carries.
 */
sealed class PromotionFailure private constructor(open val codeInt: Int?, message: String? = null) : Failure.FeatureFailure(message){
    /**
     * Used for codes with no subtype of their own; its codeInt keeps the unmatched code.
     */
    class PromotionGenericFailure(override val codeInt: Int?): PromotionFailure(codeInt)
    /**
     * The subtypes are plain classes, not objects or data classes, so two failures with the same
     * code are not equal; test them by type.
     */
    class PromotionInvalidCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionExceededGlobalLimit(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionExceededUserLimit(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidCountry(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidRestaurant(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionAddressPRESelected(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionExpiredCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionNotStartedCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionOutOfTimeCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidFirstTime(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidBirthday(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionMissedRequiredProduct(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionMissedPromotedProduct(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidMinAmount(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidMaxAmount(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionChangeCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionNotAppliedCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidPickup(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionInvalidDlv(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionRemovedCode(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionEngineIsDisabled(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionHasChanged(override val codeInt: Int?): PromotionFailure(codeInt)
    class PromotionNotAcumulative(override val codeInt: Int?): PromotionFailure(codeInt)
    class AreaPickUpNotValid(override val codeInt: Int?): PromotionFailure(codeInt)
    class ExceededGlobalDailyLimit(override val codeInt: Int?): PromotionFailure(codeInt)
    /**
     * Its code, like every other subtype's, is nullable, though PromotionFailureMapper always
     * passes one.
     */
    class ExceededUserDailyLimit(override val codeInt: Int?): PromotionFailure(codeInt)
}
