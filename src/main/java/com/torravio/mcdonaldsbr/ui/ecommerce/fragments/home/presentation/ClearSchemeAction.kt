/*
 * Turns handling of one e-commerce link into a no-argument callback that keeps the view model, the
 * link data and the scheme until it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import kotlinx.coroutines.launch

internal class ClearSchemeAction(
    private val model: HomeEcommerceViewModel,
    private val data: EcommerceLinkData,
    private val scheme: String
) : () -> Unit {
    override fun invoke() {
        // The suspend handler runs in a coroutine because invoke itself cannot suspend, and the
        // job is cancelled when the view model is cleared.
        model.viewModelScope.launch {
            model.runEcommerceLinkHandling(data, scheme)
        }
    }
}
