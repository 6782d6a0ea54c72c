/*
 * Wraps a callback so coroutines can invoke it as a suspend call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

internal class ShowResumeErrorAlertRetry(
    private val repeat: () -> Unit
) {

    suspend operator fun invoke() {
        repeat.invoke()
    }
}
