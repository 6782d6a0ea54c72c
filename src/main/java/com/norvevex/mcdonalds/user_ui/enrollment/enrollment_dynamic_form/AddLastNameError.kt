/*
 * Each invocation appends the held validator to the caller-owned error list and returns add's
 * result.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

internal class AddLastNameError(
    private val list: MutableList<ErrorValidator>,
    private val validator: ErrorValidator,
) : () -> Boolean {
    override fun invoke(): Boolean  =
        list.add(validator)
}
