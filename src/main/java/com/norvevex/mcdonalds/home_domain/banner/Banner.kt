package com.norvevex.mcdonalds.home_domain.banner

/**
 * A home banner: an ad ([BannerAd]) or one from the back end ([BannerBackend], image or video).
 */
sealed class Banner(open val id: String)
