/*
 * An Epoxy model for one featured Ad Manager campaign. Each bind destroys the ad view left by the
 * holder's previous bind and puts a placeholder in the container. It then builds a new
 * AdManagerAdView, sized to the view or screen width and targeted by country, and starts loading
 * it. The first callback passed to initListeners replaces the placeholder with that ad view.
 * Clicks on the root pass the bound campaign to the callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewAdmanagerLayoutBinding
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdManagerPlaceHolder
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdSize
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getViewOrScreenWidthInDp
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import java.util.Locale

abstract class FeaturedAdManagerModel(
    private val onClickItemCallback: (type: CampaignType) -> Unit
) : EpoxyViewHolderModel<FeaturedAdManagerModel.FeaturedAdManagerHolder>(R.layout.view_admanager_layout) {

    /**
     * This must be set before bind. When it is null, the country and the ad unit id both fall back
     * to empty strings, and clicks do nothing.
     */
    var model: AdManagerCampaign? = null

    inner class FeaturedAdManagerHolder : KotlinEpoxyHolder<ViewAdmanagerLayoutBinding>() {
        /**
         * Keeps the ad view made by the last bind, so that a later bind of this recycled holder
         * can destroy it before making a new one.
         */
        var adView: AdManagerAdView? = null

        override val getBinding: (View) -> ViewAdmanagerLayoutBinding
            get() = ViewAdmanagerLayoutBinding::bind
    }

    override fun bind(holder: FeaturedAdManagerHolder) = with(holder.binding) {
        val context = root.context
        // Frees the ad from the previous bind before it is dropped; the holder only ever tracks
        // one ad view.
        holder.adView?.destroy()
        // Clears the old ad or placeholder so the container holds exactly one child at a time.
        publisherAdView.removeAllViews()
        publisherAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        publisherAdView.addView(getAdManagerPlaceHolder(context))

        // The default locale is used for lowercasing, so "BR" becomes "br" before it is sent as
        // the "country" targeting value.
        val country = (model?.country ?: "").lowercase(Locale.getDefault())

        val request = AdManagerAdRequest.Builder()
            .addCustomTargeting("country", listOf(country))
            .build()
        val mAdView = AdManagerAdView(context).apply {
            // Exactly one ad size is requested, and it is derived from the width in dp.
            val adSizes = arrayOf(getAdSize(getViewOrScreenWidthInDp(context, root)))
            setAdSizes(*adSizes)
            adUnitId = model?.id ?: ""
        }
        holder.adView = mAdView
        // Replace the placeholder with the ad view
        mAdView.initListeners({
            holder.binding.publisherAdView.removeAllViews()
            holder.binding.publisherAdView.addView(mAdView)
        })
        mAdView.loadAd(request)

        root.setOnClickListener {
            model?.let { onClickItemCallback(it) }
        }
    }

}
