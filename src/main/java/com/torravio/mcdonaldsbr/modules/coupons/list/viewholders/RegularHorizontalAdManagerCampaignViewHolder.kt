/*
 * Binds an Ad Manager campaign row by building a new 320x100 banner ad view on every bind, with
 * the campaign id as ad unit and its country as custom targeting. The container is cleared and
 * shown again before the load starts. The ad view is attached to it only in the load callback, and
 * the container is hidden if the load fails. The last created ad view is kept so that the next
 * bind can destroy it first.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.mcdonalds.ui.extensions.gone
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.initListeners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Locale

class RegularHorizontalAdManagerCampaignViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewHolder<AdManagerCampaign>(context, parent, R.layout.view_admanager_layout_transparent_background) {

    /**
     * Last ad view created by bindTo; null until the first bind.
     */
    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: AdManagerCampaign, position: Int) {
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("country", listOf(value.country.lowercase(Locale.getDefault())))
            .build()

        // The previous bind's ad view, loaded or still loading, is destroyed so it sends no more
        // callbacks into this row.
        currentAdView?.destroy()
        val adContainer = itemView.findViewById<RelativeLayout>(R.id.publisherAdView)
        adContainer.removeAllViews()
        // A failed load on an earlier bind hid this container with gone(); without resetting it, a
        // reused row would stay hidden even after a later load succeeds.
        adContainer.visibility = View.VISIBLE

        val adManagerAdView = AdManagerAdView(context).apply {
            setAdSizes(AdSize(320, 100))
            adUnitId = value.id
            loadAd(adRequest)
        }
        currentAdView = adManagerAdView

        // First callback: ad loaded; second: ad failed
        adManagerAdView.initListeners(
            {
                itemView.findViewById<RelativeLayout>(R.id.publisherAdView)!!.addView(adManagerAdView)
                // Converts 100 dp to pixels so the row keeps the banner height; at density 2.0
                // this is 200 px.
                itemView.minimumHeight = (100 * adManagerAdView.context.resources.displayMetrics.density).toInt()
            },
            {
                itemView.findViewById<RelativeLayout>(R.id.publisherAdView).gone()
            }
        )
    }
}
