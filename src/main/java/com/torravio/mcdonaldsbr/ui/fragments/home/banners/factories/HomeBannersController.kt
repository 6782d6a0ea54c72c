/*
 * Turns the banner list into Epoxy carousel pages, choosing an ad, video or image model from each
 * banner's type and keying each model by the banner's id. Every page gets the click handler, and
 * video pages also get the playback callback. buildModels reads items, which sits behind an
 * observable delegate.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.factories

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.VideoCallback
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.homeBannerAdView
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.homeBannerImage
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.homeBannerVideo
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo

class HomeBannersController(
    private val videoCallback: VideoCallback,
    private val onBannerClicked: (banner: Banner) -> Unit
) : EpoxyController() {

    var items: List<Banner> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            when (it) {
                is BannerAd -> {
                    homeBannerAdView(onBannerClicked) {
                        // Epoxy matches models between builds by id, so ids should be unique
                        // within one list.
                        id(it.id)
                        model(it)
                    }
                }
                is BannerVideo -> {
                    homeBannerVideo(videoCallback, onBannerClicked) {
                        id(it.id)
                        model(it)
                    }
                }
                else -> {
                    homeBannerImage(onBannerClicked) {
                        id(it.id)
                        // Anything that is neither an ad nor a video is cast to BannerBackend, so
                        // any other Banner subtype throws ClassCastException here.
                        model(it as BannerBackend)
                    }
                }
            }
        }
    }
}
