/*
 * Supplies a new empty list of ErrorValidator on each call, for callers that expect a provider
 * function.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

internal class EmptyErrorList(): () -> List<ErrorValidator>{
    override fun invoke(): List<ErrorValidator>  = listOf()
}
