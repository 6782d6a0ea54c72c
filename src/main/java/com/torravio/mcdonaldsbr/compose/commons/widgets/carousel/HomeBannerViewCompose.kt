package com.torravio.mcdonaldsbr.compose.commons.widgets.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.torravio.mcdonaldsbr.R

/**
 * The home's banner carousel: one page per banner, swiped sideways. A back-end banner shows its
 * first picture, at the picture's own proportions when the back end gives them; any other banner
 * shows the placeholder. A tap hands the banner to [onBannerClick].
 */
@Composable
fun HomeBannerViewCompose(
    banners: List<Banner>,
    onBannerClick: (Banner) -> Unit,
) {
    val pagerState = rememberPagerState { banners.size }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        val banner = banners[page]
        val media = (banner as? BannerBackend)?.media?.data?.firstOrNull()
        val ratio = media?.takeIf { it.width > 0 && it.height > 0 }?.let { it.width.toFloat() / it.height } ?: DEFAULT_RATIO
        AsyncImage(
            model = media?.mediaUrl,
            contentDescription = banner.id,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio)
                .clickable { onBannerClick(banner) },
            placeholder = painterResource(R.drawable.placeholder_mcd2),
            error = painterResource(R.drawable.placeholder_mcd2),
            contentScale = ContentScale.Crop,
        )
    }
}

private const val DEFAULT_RATIO = 16f / 9f
