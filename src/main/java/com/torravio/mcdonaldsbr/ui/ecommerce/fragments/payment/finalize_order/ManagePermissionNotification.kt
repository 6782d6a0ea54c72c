/*
 * Runs the pay step, first asking for the notification permission when the user has agreed to be
 * asked, and calling initIndigitalSdk only when that request returns true.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.providers.Permissions
import com.norvevex.mcdonalds.core_domain.domain_extensions.doIfTrue

private class ManagePermissionNotification(
    private val acceptAskPermissions: Boolean,
    private val viewModel: FinalizeOrderViewModel
) {
    suspend fun run() {
        // Without that agreement no permission request is made and onPay runs at once.
        if (acceptAskPermissions.not()) return viewModel.onPay()
        viewModel.permissionsRequester.requestPermissions(Permissions.notification)
            .doIfTrue {
                viewModel.initIndigitalSdk()
            }
        // onPay runs whether or not the permission was granted, once requestPermissions has
        // returned.
        viewModel.onPay()
    }
}
