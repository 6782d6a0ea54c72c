/*
 * Shows one Ad Manager banner per home list row. Each bind clears the container, destroys the
 * previous ad view and starts loading a new ad. The new ad is sized from the row width, uses the
 * banner's unit id and targets the lowercased country. A placeholder image fills the container
 * while loading. When the ad loads, it replaces the placeholder, but only if it is still the
 * holder's current ad.
 */
package com.torravio.mcdonaldsbr.modules.main.banners.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerAd
import com.torravio.mcdonaldsbr.R
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Locale
import javax.inject.Inject

class HomeBannerAdViewHolder(
    private val context: Context,
    parent: ViewGroup
) : BaseViewHolder<HomeBannerAd>(context, parent, R.layout.view_admanager_layout) {

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    private var currentAdView: AdManagerAdView? = null

    override fun bindTo(value: HomeBannerAd, position: Int) {
        // Clears whatever an earlier bind left in the recycled row before anything new is added.
        itemView.findViewById<RelativeLayout>(R.id.publisherAdView)!!.removeAllViews()

        val adRequest: AdManagerAdRequest =
            AdManagerAdRequest.Builder()
                .addCustomTargeting("country", listOf(value.country.lowercase(Locale.getDefault())))
                .build()
        // Destroying the ad from the previous bind stops a recycled holder from keeping an old ad
        // alive alongside the new one.
        currentAdView?.destroy()
        val adView = AdManagerAdView(context).apply {
            setAdSizes(getAdSize(getViewOrScreenWidthInDp(this.context, itemView)))
            adUnitId = value.id
            loadAd(adRequest)
        }
        currentAdView = adView
        adView.initListeners({
            // Identity check so that an ad from an earlier bind that finishes loading late cannot
            // replace the current one.
            if (adView === currentAdView) {
                itemView.findViewById<RelativeLayout>(R.id.publisherAdView)!!.removeAllViews()
                itemView.findViewById<RelativeLayout>(R.id.publisherAdView)!!.addView(adView)
            }
        })

        // The placeholder is added after loading starts and stays until onLoad clears the
        // container.
        itemView.findViewById<RelativeLayout>(R.id.publisherAdView)!!.addView(getAdManagerPlaceHolder(context))
    }
}
