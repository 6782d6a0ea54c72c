/*
 * Binds an Ad Manager banner as one carousel page. Each bind tears down the previous ad view and
 * builds a request targeted by the lowercased country. It then creates a fresh AdManagerAdView
 * sized to the view or screen width, loads it and adds a placeholder. The callback given to
 * initListeners replaces the container's contents with the ad view.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdManagerPlaceHolder
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdSize
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getViewOrScreenWidthInDp
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.android.synthetic.main.view_admanager_layout.view.*
import java.util.Locale

class FeaturedHorizontalAdManagerCampaignViewHolder(
    private val context: Context,
    parent: ViewGroup
) : BaseViewHolder<AdManagerCampaign>(context, parent, R.layout.view_admanager_layout) {

    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: AdManagerCampaign, position: Int) {

        // The holder is reused, so the old ad view is destroyed and the container emptied before a
        // new one is made; the field keeps the reference needed at the next bind.
        currentAdView?.destroy()
        currentAdView = null
        itemView.publisherAdView.removeAllViews()
        itemView.publisherAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("country", listOf(value.country.toLowerCase(Locale.getDefault())))
            .build()
        val adManagerAdView = AdManagerAdView(context).apply {
            adSizes = arrayOf(getAdSize(getViewOrScreenWidthInDp(context, itemView)))
            adUnitId = value.id
            loadAd(adRequest)
        }
        currentAdView = adManagerAdView

        adManagerAdView.initListeners({
            itemView.publisherAdView.removeAllViews()
            itemView.publisherAdView.addView(adManagerAdView)
        })

        // The placeholder is added after the ad is created, so the container holds only the
        // placeholder until the callback clears it.
        itemView.publisherAdView.addView(context.getAdManagerPlaceHolder())
    }
}
