/*
 * Shows a Google Ad Manager banner for one ad item. Each bind clears the container, adds a
 * placeholder, and starts loading a new ad view. The ad view is sized from the item view or screen
 * width and targeted by the country in lower case. The loaded ad replaces the placeholder only if
 * it is still the latest ad view this holder created. As a result, an ad that finishes loading
 * after the holder was rebound is not shown.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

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
) :
    BaseViewHolder<AdManagerCampaign>(context, parent, R.layout.view_admanager_layout) {

    /**
     * Latest ad view created by bindTo. The load callback compares against it by identity to drop
     * results from earlier binds.
     */
    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: AdManagerCampaign, position: Int) {
        with (itemView) {
            with(publisherAdView) {
                // Clears the ad or placeholder left by a previous bind before the new request
                // starts.
                removeAllViews()
                setBackgroundColor(ContextCompat.getColor(this@FeaturedHorizontalAdManagerCampaignViewHolder.context, R.color.transparent))


                val adRequest = AdManagerAdRequest.Builder()
                    .addCustomTargeting("country", listOf(value.country.toLowerCase(Locale.getDefault())))
                    .build()

                val adView = AdManagerAdView(this@FeaturedHorizontalAdManagerCampaignViewHolder.context).apply {
                    setAdSizes(getAdSize(context.getViewOrScreenWidthInDp(itemView)))
                    // The item's id serves as the Ad Manager ad unit id.
                    adUnitId = value.id

                    loadAd(adRequest)
                }

                currentAdView = adView
                // The callback captures this particular adView. After a rebind, currentAdView
                // points at a newer view, so the older load no longer clears the container.
                adView.initListeners(adLoadCallback = {
                    if (currentAdView === adView) {
                        removeAllViews()
                        addView(adView)
                    }
                })

                // The placeholder fills the slot while the ad loads asynchronously; the load
                // callback then removes it and adds the ad.
                addView(this@FeaturedHorizontalAdManagerCampaignViewHolder.context.getAdManagerPlaceHolder())

            }
        }
    }
}
