/*
 * Web view screen that loads the terms page once its view exists.
 */
package com.torravio.macentrega.presentation.terms

import android.os.Bundle
import android.view.View
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.presentation.webview.BaseWebViewFragment

class TermsMcEntregaFragment : BaseWebViewFragment() {

    /**
     * Must be set before onViewCreated runs; if filter or its vtexUtils is null, nothing is
     * loaded.
     */
    var filter: Filter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filter?.vtexUtils?.let { loadUrl(it.urlTerms) }
    }
}
