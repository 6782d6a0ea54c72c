/*
 * Binds a home banner ad. The slot first shows a placeholder; then each bind creates and loads a
 * new ad view configured from the BannerAd model. That view replaces the placeholder only if it is
 * still the holder's current ad view, and the holder keeps it across binds so it can be destroyed
 * next time.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewAdmanagerLayoutBinding
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import java.util.Locale

@EpoxyModelClass
abstract class HomeBannerAdViewModel(private val onBannerClicked: ((Banner) -> Unit)?) :
    EpoxyViewHolderModel<HomeBannerAdViewModel.HomeBannerAdViewHolder>(R.layout.view_admanager_layout) {

    @EpoxyAttribute
    var model: BannerAd? = null

    override fun bind(holder: HomeBannerAdViewHolder) {
        val binding = holder.binding
        // Tapping the slot passes the banner on only when both the model and the callback are set.
        binding.root.setOnClickListener {
            model?.let { onBannerClicked?.invoke(it) }
        }
        binding.publisherAdView.removeAllViews()
        binding.publisherAdView.addView(
            getAdManagerPlaceHolder(binding.root.context)
        )
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "country",
                listOf(model?.country?.lowercase(Locale.getDefault()))
            )
            .build()
        // Destroys the ad view left by an earlier bind of this recycled holder before replacing
        // it.
        holder.adView?.destroy()
        val adView = AdManagerAdView(binding.root.context)
        holder.adView = adView
        // The new view has not been measured yet, so its width is 0 and the size is chosen from
        // the screen width.
        adView.setAdSizes(
            getAdSize(
                getViewOrScreenWidthInDp(adView.context, adView)
            )
        )
        adView.adUnitId = model?.id.orEmpty()
        // Replace the placeholder with the ad once it has loaded
        adView.initListeners(onLoad = {
            if (holder.adView === adView) {
                // Runs only while this ad view is still the holder's current one, so a late load
                // from a view a later bind replaced cannot overwrite the newer slot.
                binding.publisherAdView.removeAllViews()
                binding.publisherAdView.addView(adView)
            }
        })
        adView.loadAd(adRequest)
    }

    class HomeBannerAdViewHolder : KotlinEpoxyHolder<ViewAdmanagerLayoutBinding>() {
        /**
         * Holds the ad view created by the latest bind.
         */
        var adView: AdManagerAdView? = null
        override val getBinding: (View) -> ViewAdmanagerLayoutBinding
            get() = ViewAdmanagerLayoutBinding::bind
    }
}
