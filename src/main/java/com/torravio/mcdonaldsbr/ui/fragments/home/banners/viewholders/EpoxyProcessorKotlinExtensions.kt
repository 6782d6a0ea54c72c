/*
 * Kotlin DSL builders for the home banner Epoxy models: each one constructs the model with its
 * callbacks, lets the caller configure it through the builder lambda, then adds it to the
 * collector.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import com.airbnb.epoxy.ModelCollector
import com.norvevex.mcdonalds.home_domain.home.banner.Banner

/**
 * The click callback is noinline because it is handed to the model constructor as a value rather
 * than called inline.
 */
inline fun ModelCollector.homeBannerAdView(noinline onBannerClicked: ((Banner) -> Unit)?, modelInitializer: HomeBannerAdViewModelBuilder.() -> Unit) {
	  HomeBannerAdViewModel_(onBannerClicked)
			.apply { modelInitializer() }
			.also { add(it) }
}

inline fun ModelCollector.homeBannerImage(noinline onBannerClicked: ((Banner) -> Unit)?, modelInitializer: HomeBannerImageModelBuilder.() -> Unit) {
	  HomeBannerImageModel_(onBannerClicked)
			.apply { modelInitializer() }
			.also { add(it) }
}

inline fun ModelCollector.homeBannerVideo(videoCallback: VideoCallback, noinline onBannerClicked: ((Banner) -> Unit)?, modelInitializer: HomeBannerVideoModelBuilder.() -> Unit) {
	  HomeBannerVideoModel_(videoCallback, onBannerClicked)
			.apply { modelInitializer() }
			.also { add(it) }
}
