/*
 * Logs the scheme, then dispatches a ClearScheme UI action that carries a ClearSchemeAction built
 * from the same model, data and scheme.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import timber.log.Timber

internal class ManageSchemeAction(
    private val scheme: String,
    private val model: HomeEcommerceViewModel,
    private val data: EcommerceLinkData,
) : () -> Unit {
    override fun invoke() {
        Timber.d("manageScheme: $scheme")
        // Nothing is handled here; the link is processed only when the receiver of the action
        // invokes the wrapped callback.
        model.dispatchAction(
            HomeEcommerceViewContract.UiAction.ClearScheme(
                ClearSchemeAction(
                    model = model,
                    data = data,
                    scheme = scheme
                )
            )
        )
    }
}
