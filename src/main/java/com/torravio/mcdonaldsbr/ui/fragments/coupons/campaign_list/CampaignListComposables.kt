/*
 * Renders the coupon campaign screen in Compose from a CampaignListViewContract.UiState. It shows
 * a two-column grid when filteredCoupon has entries, and a pull-to-refresh feed when
 * showVerticalList is set. The feed walks the category list: the first category becomes a paged
 * carousel, later ad-manager categories become single banner ads, and the rest become titled
 * horizontal rows. Each campaign image tile shows smallImage, or image when smallImage is empty,
 * and hands the tapped Campaign unchanged to the caller's onClick. Two stateless layouts cover an
 * empty search result and a general empty or error view.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.items.CarouselBannerAd
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.items.FeaturedCouponBannerAd
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.items.FullImage
import com.torravio.mcdonaldsbr.compose.commons.widgets.pager.ViewPagerWrapContentWithIndicator
import com.torravio.mcdonaldsbr.model.ViewPagerConfig
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.colorSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen170
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen28
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize14
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.home_domain.home.banner.BannerAd
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponsListComposable(
    state: CampaignListViewContract.UiState,
    onClick: ((Campaign) -> Unit),
    onRefresh: () -> Unit
) {
    // The grid and the feed are tested separately, so both are emitted into the same parent if
    // filteredCoupon is non-empty and showVerticalList is true. A null list and an empty list both
    // skip the grid.
    if (!state.filteredCoupon.isNullOrEmpty()) {
        GridCouponList(state.filteredCoupon, onClick)
    }

    if (state.showVerticalList) {
        // The refresh state is remembered only inside this branch, so it is dropped whenever
        // showVerticalList turns false and is created again when it turns back on.
        val pullRefreshState = rememberPullRefreshState(state.refreshing, onRefresh)
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            // While refreshing, the whole column is left out, so only the indicator is visible.
            // The feed is rebuilt once refreshing turns false.
            if (state.refreshing.not()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Position decides the layout. Index 0 always goes to the carousel, whatever
                    // its kind, because CarouselCoupon handles both kinds itself. Later entries
                    // branch on kind. A null coupon or a null categoryList draws nothing.
                    state.coupon?.categoryList?.forEachIndexed { index, list ->
                        if (index == 0) {
                            CarouselCoupon(list, state.coupon.country, onClick)
                        } else {
                            if (list.kind == TypeCoupon.ADMANAGER) {
                                // Only the first ad id of the category is shown. An empty
                                // adManagerList falls back to an empty id instead of throwing.
                                val adManagerId = list.adManagerList.firstOrNull() ?: ""
                                FeaturedAdManager(adManagerId, state.coupon.country)
                            } else {
                                // FeaturedCouponList draws nothing for categories whose id is
                                // null, so such entries leave no gap in the feed.
                                FeaturedCouponList(list, onClick)
                            }
                        }
                    }
                }
            }
            // The indicator sits outside the refreshing check so that it stays visible during a
            // refresh. It is aligned to the top center of the Box.
            PullRefreshIndicator(
                refreshing = state.refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorSecondary
            )
        }
    }
}

@Composable
fun FeaturedAdManager(adManagerId: String, country: String) {
    // The feed column uses Arrangement.Top with no spacing, so this spacer supplies the gap above
    // each ad banner.
    Spacer(modifier = Modifier.size(spacing16))
    FeaturedCouponBannerAd(adManagerId, country)
}

@Composable
fun GridCouponList(
    filteredCoupon: List<Campaign>,
    onClick: (Campaign) -> Unit
) {
    // Two fixed columns share the width left after the outer dimen16 padding and one dimen6 gap.
    // Each tile gets half of that width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(dimen16),
        verticalArrangement = Arrangement.spacedBy(dimen6),
        horizontalArrangement = Arrangement.spacedBy(dimen6)
    ) {
        // Items are addressed by index without keys, so the grid tracks tiles by position, and
        // each click lambda captures its own index.
        items(filteredCoupon.size) { index ->
            val imageCoupon = if (filteredCoupon[index].smallImage.isEmpty()) {
                filteredCoupon[index].image
            } else {
                filteredCoupon[index].smallImage
            }
            // aspectRatio(1f) makes each tile square, with its height equal to the column width.
            FullImage(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clickable {
                        // The tap passes the Campaign found at this tile's index, which is the
                        // same one whose image is shown.
                        onClick(filteredCoupon[index])
                    },
                image = imageCoupon
            )
        }
    }
}

@Composable
fun CarouselCoupon(
    coupon: CategoryCouponList,
    country: String,
    onClick: (Campaign) -> Unit
) {
    // The height starts at 0 dp. After the first layout, onGloballyPositioned writes the derived
    // height into this state, which triggers a recomposition that applies it. For example, a
    // measured width of 320 px gives 269 px, which is then converted to dp.
    var currentHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // The page count must come from the same list that the content lambda indexes. For example,
    // three ad ids give pages 0 to 2 read from adManagerList. Mixing the lists would index out of
    // range.
    ViewPagerWrapContentWithIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // Height follows the measured width at a fixed ratio
                currentHeight = with(density) { (coordinates.size.width * 0.840625f).toDp() }
            }
            .height(currentHeight),
        count = if (coupon.kind == TypeCoupon.ADMANAGER) coupon.adManagerList.size else coupon.campaignList.size,
        scrollConfig = ViewPagerConfig.ScrollConfig(true, false, true),
        changePage = {}
    ) { indexElementCarousel ->
        if (coupon.kind == TypeCoupon.ADMANAGER) {
            // Each page wraps one ad id and the country in a new BannerAd. The trailing lambda
            // passed here is empty.
            CarouselBannerAd(bannerAd = BannerAd(coupon.adManagerList[indexElementCarousel], country)) {}
        } else {
            FullImage(
                modifier = Modifier.clickable {
                    // The index comes from the pager, so the tapped page and the reported Campaign
                    // always match.
                    onClick(coupon.campaignList[indexElementCarousel])
                },
                image = coupon.campaignList[indexElementCarousel].smallImage.ifEmpty {
                    // This uses the same smallImage-then-image fallback as the grid. FillWidth
                    // scales the image to the pager width, whose height is set above.
                    coupon.campaignList[indexElementCarousel].image
                },
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
fun EmptySearchComposable() {
    // Fills the whole available area and centers the image and the two texts both ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimen16, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_coupon_empty_image), contentDescription = null)
        // The title and the description both come from string resources and differ only in size
        // and weight.
        Text(
            text = stringResource(id = R.string.coupon_filter_empty_text),
            modifier = Modifier.padding(top = dimen12),
            color = black,
            fontSize = textSize24,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.coupon_filter_empty_description_text),
            modifier = Modifier.padding(top = dimen12),
            color = black,
            fontSize = textSize14,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun EmptyViewComposable(emptyViewMessage: String, errorCodeText: String) {
    // Unlike the search empty state, this one only fills the width and stacks from the top, so it
    // sits at the top of its parent.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.mc_empty_gray), contentDescription = null)
        Text(
            text = emptyViewMessage,
            modifier = Modifier.padding(top = dimen16),
            color = black
        )

        // The error code line appears only when a code was given. Otherwise the view stops after
        // the message.
        if (errorCodeText.isNotEmpty()) {
            Text(
                text = errorCodeText,
                modifier = Modifier.padding(top = dimen16),
                color = black
            )
        }
    }
}

@Composable
private fun FeaturedCouponList(list: CategoryCouponList, onClick: (Campaign) -> Unit) {
    // A null id hides both the title and the row. A null name still shows the row, under a blank
    // title.
    if (list.id != null) {
        Text(
            text = list.name ?: "",
            modifier = Modifier.padding(start = dimen20, top = dimen28, end = dimen20, bottom = dimen4),
            style = typoH2
        )

        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen16, vertical = 0.dp)) {
            // listKey is used as the lazy key, so it must be unique within one row. Duplicate keys
            // make LazyRow throw at runtime.
            items(list.campaignList, key = { it.listKey }) { item ->
                val imageCoupon = if (item.smallImage.isEmpty()) {
                    item.image
                } else {
                    item.smallImage
                }
                // Coil loads the chosen image and shows placeholder_mcd2 if loading fails. The
                // clickable comes before the padding, so the whole dimen170 square responds to
                // taps while the image is inset by dimen4 on each side.
                AsyncImage(
                    model = imageCoupon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimen170)
                        .clickable {
                            onClick(item)
                        }
                        .padding(horizontal = dimen4, vertical = 0.dp),
                    error = painterResource(R.drawable.placeholder_mcd2),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
