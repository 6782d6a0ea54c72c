/*
 * A suspend entry point that passes the link data and scheme unchanged to handleEcommerceLinkData;
 * ClearSchemeAction calls it from its coroutine.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData

internal suspend fun HomeEcommerceViewModel.runEcommerceLinkHandling(data: EcommerceLinkData, scheme: String) {
    handleEcommerceLinkData(data, scheme)
}
