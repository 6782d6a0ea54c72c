package com.torravio.macentrega.presentation.trackorder

import android.os.Bundle
import android.view.View
import com.torravio.macentrega.dto.DetailPedido
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.presentation.webview.BaseWebViewFragment

/**
 * Shows the tracking page of the first package of the order carried in the filter.
 */
class TrackOrderFragment : BaseWebViewFragment() {

    var filter: Filter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if returnDTO is set to something other than a DetailPedido. Only package
        // 0 is used, and an empty package list yields no URL.
        val urlTracking =
                (filter?.returnDTO as DetailPedido?)?.packageAttachment?.packages?.firstOrNull()?.trackingUrl
        if (urlTracking != null) {
            loadUrl(urlTracking)
        }
    }
}
