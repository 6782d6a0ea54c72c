package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo

/**
 * For a URL with "?v=abc&t=5" this yields "abc". Without "v=", indexOf returns -1 so the start is
 * 1 and the id is everything after the first character.
 */
internal val BannerVideo.videoId get() = (urlVideo).run {
    val startIndex = indexOf("v=") + ("v=".length)
    // The video id ends at the next query parameter after "v="
    var endIndex = indexOf("&", startIndex)
    if (endIndex == -1) endIndex = length
    substring(startIndex, endIndex)
}
