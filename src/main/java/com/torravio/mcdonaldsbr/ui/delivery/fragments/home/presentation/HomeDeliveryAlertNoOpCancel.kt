/*
 * Cancel callback for an alert that does nothing when invoked.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

internal object HomeDeliveryAlertNoOpCancel : Function0<Unit> {
    override fun invoke() {
    }
}
