package com.norvevex.mcdonalds.home_domain.home.banner

/**
 * A home banner: an ad ([BannerAd]) or one from the back end ([BannerBackend], image or video).
 */
sealed class Banner(open val id: String)
