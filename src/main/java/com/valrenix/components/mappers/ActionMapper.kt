/*
 * Turns declarative action descriptions into a reactive stream: each action subscribes to the
 * screen state subject, checks its preconditions on every state emission and pushes an ActionModel
 * into one shared subject. Precondition checks dispatch on a type string to equality, integer
 * comparison, regex, non-empty, Luhn and full card checks. The card check uses a two-digit expiry
 * year rule. Action type strings map to ActionType values, and anything unrecognised becomes NONE.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.ActionDTO
import com.valrenix.components.dtos.PreConditionActionDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.orFalse
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.ActionType
import com.valrenix.payments.base.extensions.orZero
import com.valrenix.payments.base.extensions.removeSpaces
import com.valrenix.payments.features.base.ui.views.isLuhnValid
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

fun List<ActionDTO>?.toSubscribers(
    screenState: BehaviorSubject<Map<String, Any?>>? = null
): BehaviorSubject<ActionModel>? {
    // Returns null rather than an empty subject when there is nothing to watch, so callers must
    // handle a missing stream.
    if (this.isNullOrEmpty() || screenState == null) return null
    val onActionComplete: BehaviorSubject<ActionModel> = BehaviorSubject.create()
    return onActionComplete.also {
        // map is used only for its side effect of one subscription per action, and the returned
        // disposables are not kept. Because screenState is a BehaviorSubject, each action is
        // evaluated at once against the latest state if one exists.
        this.map { action ->
            screenState.subscribe(
                {   stream ->
                    evaluateActionConditions(action = action, state =  stream!! , onActionComplete = onActionComplete)
                },
                { error ->
                    // Errors are passed on to the caller through the shared subject.
                    if (!onActionComplete.hasThrowable() && !onActionComplete.hasComplete()) {
                        // Every action's subscription receives the same upstream error, so the
                        // guard lets only the first one terminate the shared subject.
                        onActionComplete.onError(error)
                    }
                }
            )
        }
    }

}

private fun evaluateActionConditions(
    action: ActionDTO,
    state: Map<String, Any?>,
    onActionComplete: BehaviorSubject<ActionModel>
) {

    // When true, failed preconditions emit nothing instead of a CHANGE_STATE_ERROR model.
    val ignoreErrorAction = action.settings?.get("ignore_error_value") as Boolean?

    when {
        // A condition that cannot be evaluated (e.g. a state value of another type) counts as
        // failed, so this action keeps reacting rather than ending its subscription.
        runCatching { action.preConditions.toEvaluate(state) }.getOrDefault(false) -> onActionComplete.onNext(
            ActionModel(action.type.toActionKey(), action.settings)
        )

        ignoreErrorAction.orFalse() -> { /* Failed conditions are ignored for this action */
        }
        else -> onActionComplete.onNext(ActionModel(ActionType.CHANGE_STATE_ERROR, action.settings))
    }
}

/**
 * If any precondition is mandatory, all mandatory ones must pass and the optional ones are
 * ignored; otherwise at least one optional one must pass. For example, [mandatory passes, optional
 * fails] gives true, and [optional fails, optional passes] also gives true.
 */
private fun List<PreConditionActionDTO>.toEvaluate(screenState: Map<String, Any?>): Boolean {
    val mandatory = this.any { it.mandatory }
    val preCondition = if (mandatory) {
        this.filter { it.mandatory }.all { it.toEvaluate(screenState) }
    } else {
        val filterNoMandatory = this.filter { !it.mandatory }
        // An empty list gives false here, so an action without preconditions emits
        // CHANGE_STATE_ERROR unless errors are ignored.
        filterNoMandatory.isNotEmpty() && filterNoMandatory.any { it.toEvaluate(screenState) }
    }
    return preCondition
}
private fun PreConditionActionDTO.toEvaluate(screenState: Map<String, Any?>): Boolean {
    // Only the first key that takeKeys finds in the variable reference is looked up in the state.
    val stateContent = screenState.getStateValue(this.settings.variable.takeKeys().first())

    // The regex is read from state when it contains a key reference, otherwise it is used
    // literally.
    val valueToCompareRegex = this.settings.regex?.let { value ->
        if ( value.takeKeys().isNotEmpty() ){
            screenState.getStateValue( value.takeKeys().first() )
        }else{ value }
    }?: ""
    // Comparisons put the configured value on the left. With valueToCompare 5 and a state value of
    // 8, "less_than" is true. A null on either side counts as 0. Unknown types give false.
    return when (this.type) {
        "equal" -> this.settings.valueToCompare == stateContent
        "less_than" -> (this.settings.valueToCompare as Int?).orZero() <  ( stateContent as Int? ).orZero()
        "greater_than" -> (this.settings.valueToCompare as Int?).orZero()  > ( stateContent as Int? ).orZero()
        "regular_expressions" -> {
            val content = stateContent as String? ?: ""
            Regex( valueToCompareRegex as String? ?: "" ).containsMatchIn(content)
        }
        "no_empty" -> stateContent != null && stateContent != ""
        "luhn_validator" -> ((stateContent as String?)?.removeSpaces() ?: "").isLuhnValid()
        "is_valid_card" -> stateContent?.let { validateCardInformation(it as Map<String, Any?>) } ?: false
        else -> false
    }
}

/**
 * Card data counts as valid only when the number passes Luhn after spaces are removed, the expiry
 * and security code pass and the holder name is non-empty.
 */
private fun validateCardInformation(cardData: Map<String, Any?>): Boolean {
    val cardNumber = cardData["number"] as String?
    val expirationMonth = cardData["expiration_month"] as String?
    val expirationYear = cardData["expiration_year"] as String?
    val securityCode = cardData["security_code"] as String?
    val holderName = cardData["holder_name"] as String?
    val cardSecurityRegex = cardData["regex"] as String?

    // Validate expiration date only if expirationMonth and expirationYear have at least 2 characters.
    val validExpiry = if (!expirationYear.isNullOrEmpty() && expirationYear.length > 1 &&
        !expirationMonth.isNullOrEmpty() && expirationMonth.length > 1
    ) {
        validateDate(expirationMonth, expirationYear)
    } else {
        false
    }

    // A regex supplied with the card data takes precedence. Without one, "123" or "1234" passes
    // and "12" fails.
    val validCVV = if (!cardSecurityRegex.isNullOrEmpty() && !securityCode.isNullOrEmpty()) {
        Regex(cardSecurityRegex).matches(securityCode)
    } else if (!securityCode.isNullOrEmpty()) {
        securityCode.length in 3..4
    } else {
        false
    }

    return !cardNumber.isNullOrEmpty()
            && cardNumber.removeSpaces().isLuhnValid()
            && validExpiry
            && validCVV
            && !holderName.isNullOrEmpty()
}

/**
 * Matching is exact and case-sensitive, so "close_view" maps to NONE.
 */
fun String.toActionKey(): ActionType {
    return when (this) {
        "CLOSE_VIEW" -> ActionType.CLOSE_VIEW
        "CHANGE_STATE" -> ActionType.CHANGE_STATE
        "API_CALL" -> ActionType.API_CALL
        else -> ActionType.NONE
    }
}

private fun validateDate(month: String, year: String): Boolean {

    val calendar = Calendar.getInstance()

    // Calendar.MONTH is zero-based, hence the +1 in the comparison below.
    val currentMonth = calendar.get(Calendar.MONTH)
    val currentLastFourDigits = month.toIntOrNull()
    // The current year is reduced to two digits, so a four-digit input such as 2031 never matches
    // it and fails the range check below.
    val currentYear = calendar.get(Calendar.YEAR) % 100
    val buyerLastFourDigits = year.toIntOrNull()
    return if (buyerLastFourDigits != null && currentYear == buyerLastFourDigits) {
        if (currentLastFourDigits == null) {
            false
        } else {
            currentLastFourDigits >= (currentMonth + 1) && currentLastFourDigits in (1..12)
        }
    } else {
        if (currentLastFourDigits == null) {
            false
        } else {
            if (buyerLastFourDigits == null) {
                false
            } else {
                // The current year was handled above, so this branch in effect accepts only the
                // following twenty years, with any month from 1 to 12.
                currentLastFourDigits in 1..12 && buyerLastFourDigits in currentYear..currentYear + 20
            }
        }
    }
}

/**
 * Both functions compile to a static method taking a String, so the JVM name keeps the two
 * signatures apart.
 */
@JvmName("toActionKeyOf")
fun toActionKey(type: String): ActionType = type.toActionKey()
