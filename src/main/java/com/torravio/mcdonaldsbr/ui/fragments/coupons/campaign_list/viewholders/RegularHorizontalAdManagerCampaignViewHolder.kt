/*
 * Shows one Google Ad Manager banner as a coupon-list item. Each bind builds a request targeted by
 * the lowercased country and creates a fresh AdManagerAdView for the item's ad unit id at 320x100.
 * It starts loading that view and hands initListeners two callbacks. One places the new view in
 * the publisherAdView container; the other hides that container.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.mcdonalds.ui.extensions.gone
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.android.synthetic.main.view_admanager_layout_transparent_background.view.*
import java.util.Locale

class RegularHorizontalAdManagerCampaignViewHolder(
        val context: Context,
        parent: ViewGroup
) : BaseViewHolder<AdManagerCampaign>(context, parent,
        R.layout.view_admanager_layout_transparent_background) {

    override fun bindTo(value: AdManagerCampaign, position: Int) {
        // Example: a country of "BR" is sent as the targeting value "br" under the key country.
        val adRequest = AdManagerAdRequest.Builder().addCustomTargeting(
                "country", listOf(value.country.lowercase(Locale.getDefault()))).build()

        val rc = AdManagerAdView(context)
        rc.apply {
            setAdSizes(AdSize(320, 100))
            adUnitId = value.id
            loadAd(adRequest)
            initListeners(
                    {
                        // Clearing the container first keeps only the newest ad view in it when
                        // the holder is bound again.
                        itemView.publisherAdView.removeAllViews()
                        itemView.publisherAdView.addView(rc)
                        itemView.publisherAdView.visibility = View.VISIBLE
                        // Converts 100 dp to pixels; at density 2.0 the minimum height becomes 200
                        // px.
                        itemView.minimumHeight = (100 * context.resources.displayMetrics.density).toInt()
                    },
                    { itemView.publisherAdView.gone() })
        }
    }
}
