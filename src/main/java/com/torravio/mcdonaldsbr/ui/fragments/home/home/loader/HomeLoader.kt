/*
 * Turns the country's home, plus the catalog, loyalty and order data of the selected restaurant,
 * into one ordered list of home rows and pushes it through EmitHomeItemsUseCase. Loading runs on
 * the IO dispatcher and fetches the home first. Only when that succeeds does it ask for the
 * restaurant and its data, and then it emits once. While building the rows, loading also publishes
 * featured categories, funnel categories and pending orders through their own use cases. The
 * file-level mappers at the end turn catalog products, loyalty products, categories and orders
 * into row and analytics models.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.loader

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_usecase.products.EmitFunnelCategoriesUseCase
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitFeaturedCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetFeaturedCategoryUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetRecommendedProductsUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.BannerDeliveryListItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FirstFeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyProductListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RecommendedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RecommendedProductHomeDeliveryId
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.SectionCardDeliveryListItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.SectionCardsHomeDeliveryId
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.TabsSectionDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.TabsSectionHomeDeliveryId
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.EmitHomeItemsUseCase
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

const val RECOMMENDED_CATEGORY_ID = "recommended_products_category_id"

const val LOYALTY_CATEGORY_ID = "loyalty_category_id"

/**
 * Builds the rows of the home: the banners and section cards of the country's home and, where a
 * restaurant is selected for ecommerce, its category tabs, featured and recommended products, the
 * loyalty awards and the orders the user can repeat. The rows are emitted to the home item cache,
 * which the view model collects.
 */
class HomeLoader @Inject constructor(
    private val activityProvider: CurrentActivityProvider,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase,
    private val getUserUseCase: RetrieveUserUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getFeaturedCategoryUseCase: GetFeaturedCategoryUseCase,
    private val getLoyaltyUserPointsUseCase: GetLoyaltyUserPointsUseCase,
    private val emitFeaturedCategoriesUseCase: EmitFeaturedCategoriesUseCase,
    private val getLoyaltyProductsUseCase: GetLoyaltyProductsUseCase,
    private val getRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveHomeUseCase: RetrieveHomeUseCase,
    private val getRepeatableOrdersUseCase: GetRepeatableOrdersUseCase,
    private val emitPendingOrderListUseCase: EmitPendingOrderListUseCase,
    private val emitHomeItemsUseCase: EmitHomeItemsUseCase,
    private val stringsProvider: StringsProvider,
    private val getEcommerceStateUseCase: GetEcommerceStateUseCase,
    private val getEcommerceConfigurationUseCase: GetEcommerceConfigurationUseCase,
    private val emitFunnelCategoriesUseCase: EmitFunnelCategoriesUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val analyticsManager: AnalyticsManager,
) {

    /** One category tab of the home: its name, and its picture when the catalog has one. */
    data class CategoryItem(
        val id: String,
        val title: String?,
        val image: String?,
    )

    /**
     * Loads the home and emits its rows. A failure of the country's home is returned as is and
     * emits nothing; a failure of an ecommerce part only leaves its rows out.
     */
    suspend fun load(hasEcommerce: Boolean, forceUpdate: Boolean = false): Either<Failure, Home> =
        withContext(coroutinesDispatchers.IO) {
            /**
             * The block runs only for a successful home. forceUpdate is passed on to each fetch
             * below that takes it.
             */
            retrieveHomeUseCase(screenWidth(), preferencesHandler.sessionCountry, forceUpdate).map { home ->
                val restaurant = if (hasEcommerce) getSelectedRestaurantUseCase().getOrNull() else null
                // Row order is fixed: banners, then the ecommerce rows, then the section cards. An
                // empty banner or section list adds no row, so when nothing applies an empty list
                // is still emitted.
                val items = mutableListOf<HomeDeliveryItem>()
                if (home.banners.isNotEmpty()) items += BannerDeliveryListItem(home.banners)
                restaurant?.let { items += ecommerceItems(it, forceUpdate) }
                if (home.sections.isNotEmpty()) items += SectionCardDeliveryListItem(SectionCardsHomeDeliveryId, home.sections)
                // The emit runs inside the IO context and completes before load returns, so the
                // rows are pushed by the time the caller receives the Home.
                emitHomeItemsUseCase(items)
                home
            }
        }

    /**
     * Falls back to 0 when no activity is current, and that 0 is still passed to the home request.
     */
    private fun screenWidth(): Int =
        activityProvider.activity?.resources?.displayMetrics?.widthPixels ?: 0

    /**
     * Rows come in this order: category tabs, one row per featured category, loyalty awards,
     * recommended products, then repeatable orders. A failed fetch only leaves its own row out.
     */
    private suspend fun ecommerceItems(restaurant: Restaurant, forceUpdate: Boolean): List<HomeDeliveryItem> {
        val items = mutableListOf<HomeDeliveryItem>()
        // A failed category fetch becomes an empty list. That gives no tabs row, and the funnel
        // still receives an empty list.
        val categories = getCategoriesUseCase(restaurant.id, forceUpdate).getOrNull().orEmpty()
        val featured = getFeaturedCategoryUseCase(restaurant.id, forceUpdate).getOrNull()
        // Emitted even when the featured fetch failed, in which case FeaturedCategories wraps
        // null.
        emitFeaturedCategoriesUseCase(FeaturedCategories(featured))
        emitFunnelCategoriesUseCase(categories.map { it.toFunnelCategory() })

        if (categories.isNotEmpty()) {
            items += TabsSectionDeliveryItem(
                TabsSectionHomeDeliveryId,
                categories.map { CategoryItem(it.id, it.title, it.image) },
            )
        }
        // Each featured category becomes its own row, even one with no products; a missing title
        // becomes an empty string.
        featured.orEmpty().forEach { category ->
            items += FirstFeaturedHomeDeliveryItem(category.id, category.title.orEmpty(), category.products.map { it.toHomeItem() })
        }
        loyaltyItem(restaurant, forceUpdate)?.let { items += it }

        // Suspends for only the first value of the ecommerce state flow. An empty flow, a failed
        // value or a null type skips the recommended row.
        val area = getEcommerceStateUseCase().firstOrNull()?.getOrNull()?.type
        if (area != null) {
            getRecommendedProductsUseCase(area, restaurant.id, forceUpdate).getOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { products ->
                    items += RecommendedHomeDeliveryItem(
                        RecommendedProductHomeDeliveryId,
                        stringsProvider(R.string.home_recommended_products_title),
                        products.map { it.toHomeItem() },
                    )
                }
        }

        // Repeat orders are looked at only for identified users. The pending order list is emitted
        // before the repeatable orders are fetched.
        if (preferencesHandler.isIdentifiedUser()) {
            emitPendingOrderListUseCase()
            getRepeatableOrdersUseCase().getOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { orders -> items += RepeatOrderListHomeDeliveryItem(orders.map { it.toRepeatOrderItem() }) }
        }
        return items
    }

    /**
     * The loyalty row is shown only to a loyalty user at a loyalty restaurant with awards on offer;
     * each award is redeemable when the user's points reach it.
     */
    private suspend fun loyaltyItem(restaurant: Restaurant, forceUpdate: Boolean): LoyaltyProductListHomeDeliveryItem? {
        // A missing or failed user ends here with no row, before any loyalty product is fetched.
        val user = getUserUseCase().getOrNull() ?: return null
        if (!user.loyalty || !restaurant.loyalty) return null
        val tiers = getLoyaltyProductsUseCase(restaurant.id, forceUpdate).getOrNull().orEmpty()
        // Only the first tier is used. If it has no products there is no row, even when a later
        // tier has some.
        val tier = tiers.firstOrNull()?.takeIf { it.products.isNotEmpty() } ?: return null
        // Points default to 0 when the points fetch fails, so only awards needing 0 points or
        // fewer count as redeemable.
        val points = getLoyaltyUserPointsUseCase(forceUpdate).getOrNull()?.currentPoints ?: 0
        // Only a tier whose type name is Time gets a dated title built from its end; every other
        // type gets an empty title.
        val title = if (tier.type.name == "Time") stringsProvider(R.string.loyalty_to_date, tier.end) else ""
        return LoyaltyProductListHomeDeliveryItem(
            title = title,
            items = tier.products.map { it.toLoyaltyAward(points) },
        )
    }
}

/**
 * Shows price, or unifiedPrice when price is null, and isUnifiedPrice is true only in that
 * fallback. Example: price null with unifiedPrice present gives the unified text and true. Both
 * null give an empty price and false, and a set price gives false whatever unifiedPrice holds.
 */
private fun ProductLite.toHomeItem() = ProductHomeDeliveryItem(
    id = id,
    name = name.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    price = (price ?: unifiedPrice)?.formatted.orEmpty(),
    originalPrice = originalPrice?.formatted.orEmpty(),
    isUnifiedPrice = price == null && unifiedPrice != null,
)

/**
 * An award is redeemable once the user's points reach its points. Example: 120 points against an
 * award of 100 is redeemable; against 150 it is not.
 */
private fun ProductLite.toLoyaltyAward(userPoints: Int) = LoyaltyAwardData(
    barcode = identifier,
    awardName = name.orEmpty(),
    imgUrl = loyaltyImg,
    pointsNeeded = points,
    isRedeemable = userPoints >= points,
)

/**
 * Builds the analytics category. Every product is marked non-loyalty and carries the category
 * title, or an empty string, as its categoryName.
 */
private fun CategoryLite.toFunnelCategory() = EcommerceFunnelCategory(
    id = id,
    products = products.map {
        // The product price is the amount of price, else of unifiedPrice, converted to Double, and
        // 0.0 when neither is present.
        EcommerceFunnelProduct(
            id = it.identifier,
            name = it.name.orEmpty(),
            price = (it.price ?: it.unifiedPrice)?.amount?.toDouble() ?: 0.0,
            categoryName = title.orEmpty(),
            points = it.points,
            loyalty = false,
        )
    },
    categoryName = title,
)

/**
 * Delivery orders take address, neighborhood, city and coordinates from deliveryPlace; every other
 * type takes name, address, city and coordinates from the restaurant. Missing text becomes empty,
 * missing coordinates become 0f, and a restaurant id that is not numeric gives storeId 0. Example:
 * 2 units of A and 1 of B summarize as 2x A, 1x B. The date shows day and short month in the
 * device locale.
 */
internal fun Order.toRepeatOrderItem(): RepeatOrderHomeDeliveryItem {
    val isDelivery = type == OrderDeliveryType.Delivery
    return RepeatOrderHomeDeliveryItem(
        typeName = type.name,
        address = (if (isDelivery) deliveryPlace?.address else restaurant?.name).orEmpty(),
        summary = products.joinToString(", ") { "${it.unit}x ${it.name}" },
        date = SimpleDateFormat("dd MMM", Locale.getDefault()).format(date),
        typeIcon = if (isDelivery) R.drawable.delivery_ic else R.drawable.ic_pickup_restaurant,
        address2 = (if (isDelivery) deliveryPlace?.neighborhood else restaurant?.address).orEmpty(),
        addressCity = (if (isDelivery) deliveryPlace?.city else restaurant?.city).orEmpty(),
        long_ = (if (isDelivery) deliveryPlace?.lon else restaurant?.lng)?.toFloat() ?: 0f,
        lat = (if (isDelivery) deliveryPlace?.lat else restaurant?.lat)?.toFloat() ?: 0f,
        orderId = id,
        storeId = restaurant?.id?.toIntOrNull() ?: 0,
    )
}
