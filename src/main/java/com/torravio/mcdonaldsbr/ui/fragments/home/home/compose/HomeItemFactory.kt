/*
 * Renders the home screen as one vertically scrolling column built from a list of home delivery
 * items, choosing a section composable for each item by its concrete type. HomeItemFactory reads
 * the price-visibility flag from its view model once and passes it down to the featured product
 * rows and the loyalty list. Clicks from every section are routed to the shared
 * CategoriesHomeActions or OrderSmartCardActions through lambdas remembered per actions instance.
 * FeaturedHomeDeliverySection and HomeItem draw the horizontal product carousel.
 * BasicEntryAnimation is a separate wrapper that slides its content in once it first enters
 * composition.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.AsyncImage

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.carousel.HomeBannerViewCompose
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.BannerDeliveryListItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.DeliveryHubButtonItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyProductListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.OrderStatusDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.SectionCardDeliveryListItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.TabsSectionDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.RepeatOrderCardListSection
import com.torravio.mcdonaldsbr.ui.fragments.home.tags.HomeItemTags
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardList
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen132
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard

@Composable
fun HomeItemFactory(
    items: List<HomeDeliveryItem>,
    hasEcommerce: Boolean,
    actions: CategoriesHomeActions,
    viewModel: ProductPriceVisibilityViewModel = hiltViewModel(),
    smartCardActions: OrderSmartCardActions,
) {
    // The flow is collected with an initial value of false, so price text stays hidden until the
    // view model emits true.
    val showPrices by viewModel.showPrices.collectAsState(false)

    val listState = rememberLazyListState()
    val scrollState = rememberScrollState()
    val numItems = remember { mutableStateOf(items.size) }
    // True when at least one item has positionPriority 0. Priorities [2, 0, 5] give true and [2,
    // 5] give false. Keying remember on items rebuilds the derived state whenever a new list
    // instance arrives.
    val isTabBar by remember(items) { derivedStateOf { items.any { it.positionPriority == 0 } } }

    // Scroll back to the top whenever the tab bar appears or disappears
    LaunchedEffect(isTabBar) {
        // The effect runs on first composition and again each time isTabBar changes. scrollState is
        // the outer column's scroll state, so this call moves the column back to the top.
        scrollState.scrollTo(0)
        numItems.value = items.size
    }

    // Every item is composed eagerly inside a plain Column rather than a lazy list, and the whole
    // column scrolls through scrollState. The dimen32 bottom padding leaves space after the last
    // section.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimen32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Skip items whose id already appeared
        items.distinctBy { it.id }.forEach { item ->
            when (item) {
                is FeaturedHomeDeliveryItem -> {
                    // The spacer sits inside the same Visible block as the section, so the gap
                    // above it depends on the same non-empty check.
                    Visible(visible = item.items.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(spacing24))
                        // Each remember(actions) keeps the same lambda instance across
                        // recompositions while the actions object is unchanged. Passing a
                        // different actions instance builds a new lambda.
                        FeaturedHomeDeliverySection(
                            item = item,
                            showPrices = showPrices,
                            onItemClicked = remember(actions) { { product: ProductHomeDeliveryItem -> actions.onClickProduct(product) } },
                        )
                    }
                }

                is LoyaltyProductListHomeDeliveryItem -> {
                    // This branch has no emptiness check, so the spacer and the loyalty list are
                    // emitted even when item.items is empty.
                    Spacer(modifier = Modifier.height(spacing32))
                    // takeIf yields null for an empty title, and that null goes to orElse with
                    // LoyaltyRewardsTitle() as the alternative. A non-empty item.title is passed
                    // through as it is.
                    LoyaltyAwardList(
                        products = item.items,
                        title = item.title.takeIf { it.isNotEmpty() }.orElse { LoyaltyRewardsTitle() },
                        showPrices = showPrices,
                        isHome = true,
                        onClickProduct = remember(actions) { { product: LoyaltyAwardData -> actions.onClickLoyaltyProduct(product) } }, // Stabilized lambda
                        onClickCategory = remember(actions) { { actions.onClickLoyaltyCategory() } }, // Stabilized lambda
                    )
                }

                is RepeatOrderListHomeDeliveryItem -> {
                    // Repeat orders follow the same pattern as the featured section: the spacer
                    // and the card list share one Visible block keyed on the list being non-empty.
                    Visible(visible = item.items.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(spacing32))
                        RepeatOrderCardListSection(
                            orders = item.items,
                            onClickItem = remember(actions) { { order: RepeatOrderHomeDeliveryItem -> actions.onClickRepeatOrder(order) } },
                            onClickShowMore = remember(actions) { { actions.onClickRepeatOrderAll() } },
                        )
                    }
                }

                is SectionCardDeliveryListItem -> {
                    // The remember key is the item, so a new SectionCardDeliveryListItem instance
                    // produces a fresh derived state over its items.
                    val sections by remember(item) { derivedStateOf { item.items } }
                    val onSectionClick =
                        remember(actions) { { section: SectionCard -> actions.onClickSection(section) } }

                    // Without ecommerce, each section card is emitted directly into the outer
                    // column, one below the other. With ecommerce, the whole list goes to
                    // TestSectionCarrousel instead. Both paths share the same click lambda.
                    if (!hasEcommerce) {
                        sections.forEach {
                            CardSectionContent(it, onSectionClick)
                        }
                    } else {
                        TestSectionCarrousel(sections, onSectionClick)
                    }
                }

                is BannerDeliveryListItem -> {
                    // An empty banner list emits nothing at all, including no spacing.
                    if (item.items.isNotEmpty()) {
                        HomeBannerViewCompose(
                            banners = item.items,
                            onBannerClick = remember(actions) { { banner: Banner -> actions.onClickBanner(banner) } }, // Stabilized lambda
                        )
                    }
                }

                is TabsSectionDeliveryItem -> {
                    // This local items shadows the function's items parameter inside this branch
                    // only. It holds the tab entries of this item, not the full home list.
                    val items = item.items
                    val onTabClick = remember(actions) { { tabId: String -> actions.onClickTab(tabId) } }
                    TabListComposable(items, onTabClick)
                }

                is DeliveryHubButtonItem -> {
                    // The hub button takes no item data. Only the click callback is passed.
                    HubComposeButton(onClickHub = remember(actions) { { actions.onClickHubButton() } })
                }

                is OrderStatusDeliveryItem -> {
                    // The order status card gets a small spacing4 gap above it and a larger
                    // spacing24 gap below it. It receives smartCardActions rather than the
                    // categories actions.
                    Spacer(modifier = Modifier.height(spacing4))
                    OrderStatusDeliveryItemComposable(item, smartCardActions)
                    Spacer(modifier = Modifier.height(spacing24))
                }

                else -> {}
            }
        }
    }
}

/**
 * Shows a title followed by a horizontally scrolling row of product cards. Every card reports
 * clicks through onItemClicked with its own product.
 */
@Composable
private fun FeaturedHomeDeliverySection(
    item: FeaturedHomeDeliveryItem,
    showPrices: Boolean,
    onItemClicked: (ProductHomeDeliveryItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is inset by spacing16, which matches the row's start content padding, so the
        // heading lines up with the first card.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(start = spacing16, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .setTag(HomeItemTags.CATEGORY_NAME_TEXT),
            style = typoH2,
        )
        Spacer(modifier = Modifier.height(spacing20))

        // contentPadding insets the first and last cards by spacing16 while still letting cards
        // scroll under the edges. spacedBy(dimen20) puts a fixed gap between neighbouring cards.
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(start = spacing16, top = 0.dp, end = spacing16, bottom = 0.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(dimen20),
            verticalAlignment = Alignment.Top,
            content = {
                item.items.forEach { product ->
                    this.item {
                        // The call is written as this.item so that it resolves to the lazy row
                        // scope's item builder rather than the parameter named item. Each product
                        // becomes its own lazy entry.
                        HomeItem(product, showPrices, onItemClicked)
                    }
                }
            },
        )
    }
}

/**
 * Draws one product as a fixed-width column: an image card, then the name, then an optional price.
 */
@Composable
@Stable
private fun HomeItem(
    item: ProductHomeDeliveryItem,
    showPrices: Boolean,
    onItemClicked: (ProductHomeDeliveryItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(dimen132),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The whole card is the click target, and it hands the full product item back to the
            // caller.
            Card(
                onClick = { onItemClicked(item) },
                modifier = Modifier
                    .setTag(HomeItemTags.PRODUCT_CARD),
                colors = CardDefaults.cardColors(
                    containerColor = white,
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = dimen4,
                ),
            ) {
                // The image is drawn in a dimen132 square, which is the same width as the
                // enclosing column. When loading fails, the placeholder drawable is shown instead.
                // A null contentDescription leaves the image without a spoken label.
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimen132)
                        .height(dimen132),
                    error = painterResource(R.drawable.ic_ecommerce_placeholder),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.Center,
                )
            }
        }
        // Together the two spacers place spacing16 plus spacing8 between the card and the name.
        Spacer(modifier = Modifier.height(spacing16))

        Spacer(modifier = Modifier.height(spacing8))

        // Long names are cut to two lines and end with an ellipsis.
        Text(
            text = item.name,
            modifier = Modifier.setTag(HomeItemTags.PRODUCT_NAME_TEXT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typoCaption,
        )

        // showPrices comes from the view model flow in HomeItemFactory, so every card in the row
        // follows the same flag.
        Visible(visible = showPrices) {
            Spacer(modifier = Modifier.height(spacing4))
            Text(
                text =
                    if (item.isUnifiedPrice) {
                        // For unified prices, the raw price string is inserted into the
                        // ecommerce_unifiedprice_text resource as its format argument. Otherwise
                        // item.price is shown unchanged.
                        stringResource(R.string.ecommerce_unifiedprice_text, item.price)
                    } else {
                        item.price
                    },
                modifier = Modifier.setTag(HomeItemTags.PRODUCT_PRICE_TEXT),
                style = typoCaptionBold,
            )
        }
    }
}

/**
 * The content first composes with visible set to false. The effect then flips it to true after
 * that first composition, which makes AnimatedVisibility run its enter transition instead of
 * showing the content at once.
 */
@Stable
@Composable
fun BasicEntryAnimation(content: @Composable AnimatedVisibilityScope.() -> Unit) {
    var visible by remember { mutableStateOf(false) }
    // The Unit key runs this effect only once for each time the composable enters composition.
    // Recompositions do not replay the animation.
    LaunchedEffect(Unit) {
        visible = true
    }
    // Both slides last 400 ms. Their horizontal offsets come from basicEntrySlideIn and
    // basicEntrySlideOut, which receive the content width.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(animationSpec = tween(400)) { width -> basicEntrySlideIn(width) },
        exit = slideOutHorizontally(animationSpec = tween(400)) { width -> basicEntrySlideOut(width) },
    ) {
        content()
    }
}

/**
 * Previews a static HomeItem-like layout: an empty card, a sample name, and the trailing spacer,
 * with no image or price.
 */
@Preview
@Composable
private fun HomeItemPreview() {
    Column(
        modifier = Modifier
            .width(dimen132),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            onClick = { },
            colors = CardDefaults.cardColors(
                containerColor = white,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimen4,
            ),
        ) {
        }
        Spacer(modifier = Modifier.height(spacing8))

        Text(
            text = "Producto",
            style = typoCaption,
        )
        Spacer(modifier = Modifier.height(spacing4))
    }
}
