package com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.items

import android.widget.RelativeLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdManagerPlaceHolder
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getAdSize
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.getViewOrScreenWidthInDp
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import java.util.Locale

/**
 * One carousel page showing the Ad Manager unit named by the banner's id, for the banner's country.
 */
@Composable
fun CarouselBannerAd(bannerAd: BannerAd, onClick: () -> Unit) =
    AdManagerBanner(
        adUnitId = bannerAd.id,
        country = bannerAd.country,
        modifier = Modifier.fillMaxSize().clickable { onClick() }
    )

/**
 * A full-width Ad Manager banner between the rows of the coupon list.
 */
@Composable
fun FeaturedCouponBannerAd(adManagerId: String, country: String) =
    AdManagerBanner(adUnitId = adManagerId, country = country, modifier = Modifier.fillMaxWidth())

/**
 * A remote image across the width it is given (a carousel's page, a grid's cell); the McDonald's placeholder shows
 * while it loads and when it fails.
 */
@Composable
fun FullImage(
    modifier: Modifier = Modifier,
    image: String,
    contentScale: ContentScale = ContentScale.Crop
) {
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().then(modifier),
        contentScale = contentScale,
        placeholder = painterResource(R.drawable.placeholder_mcd2),
        error = painterResource(R.drawable.placeholder_mcd2)
    )
}

// Same request as the coupon list's epoxy ad rows: the placeholder stays until the ad has loaded,
// and the country goes in lower case as custom targeting.
@Composable
private fun AdManagerBanner(adUnitId: String, country: String, modifier: Modifier) {
    val adViews = remember { mutableListOf<AdManagerAdView>() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            RelativeLayout(context).apply {
                addView(getAdManagerPlaceHolder(context))
                val container = this
                val adView = AdManagerAdView(context).apply {
                    setAdSizes(getAdSize(getViewOrScreenWidthInDp(context, container)))
                    this.adUnitId = adUnitId
                }
                adViews += adView
                adView.initListeners({
                    container.removeAllViews()
                    container.addView(adView)
                })
                adView.loadAd(
                    AdManagerAdRequest.Builder()
                        .addCustomTargeting("country", listOf(country.lowercase(Locale.getDefault())))
                        .build()
                )
            }
        }
    )
    DisposableEffect(Unit) {
        onDispose {
            adViews.forEach { it.destroy() }
            adViews.clear()
        }
    }
}
