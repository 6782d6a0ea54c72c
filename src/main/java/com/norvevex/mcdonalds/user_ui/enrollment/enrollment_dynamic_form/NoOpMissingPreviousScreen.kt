/*
 * Zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

internal object NoOpMissingPreviousScreen :
    () -> Unit {
    override fun invoke() = Unit
}
