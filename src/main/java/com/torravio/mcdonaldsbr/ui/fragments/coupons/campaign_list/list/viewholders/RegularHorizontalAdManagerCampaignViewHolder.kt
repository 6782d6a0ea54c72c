/*
 * Shows one ad banner per bound AdManagerCampaign. Each bind destroys the previous ad view and
 * clears the container. It then builds a new 320×100 ad view, using the item's id as the ad unit
 * and its lowercased country as custom targeting, and starts loading it. The view joins the
 * container only in the success callback, and the failure callback hides the container.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Locale

class RegularHorizontalAdManagerCampaignViewHolder(val context: Context, parent: ViewGroup) :
    BaseViewHolder<AdManagerCampaign>(
        context,
        parent,
        R.layout.view_admanager_layout_transparent_background
    ) {

    /**
     * Holds the ad view made by the latest bind so the next bind of this recycled holder can
     * destroy it.
     */
    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: AdManagerCampaign, position: Int) {
        val container = itemView.findViewById<RelativeLayout>(R.id.publisherAdView)
        // The earlier ad is destroyed and removed before anything new is added. Visibility is
        // reset because a failed load on a previous item left the container gone.
        currentAdView?.destroy()
        container.removeAllViews()
        container.visibility = View.VISIBLE
        val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("country", listOf(value.country.toLowerCase(Locale.getDefault())))
                .build()

        // Create an ad.
        val adview = AdManagerAdView(context)
        currentAdView = adview
        adview.setAdSizes(AdSize(320, 100))
        adview.adUnitId = value.id

        // Start loading the ad in the background.
        adview.loadAd(adRequest)

        adview.initListeners({ ->
            // AdManagerCampaign loaded successfully, show it.
            itemView.findViewById<RelativeLayout>(R.id.publisherAdView).addView(adview)
            // Converts 100 density-independent units to pixels: at density 2.0 the minimum height
            // becomes 200 px.
            itemView.minimumHeight =
                (adview.context.resources.displayMetrics.density * 100).toInt()
            adview.centerInParent()
        }, {
            // Ad failed to load; hide the container.
            itemView.findViewById<RelativeLayout>(R.id.publisherAdView).gone()
        })
    }
}
