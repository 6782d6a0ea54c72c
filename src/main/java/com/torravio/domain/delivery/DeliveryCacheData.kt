/*
 * Holds delivery-session state in mutable fields and exposes categories, featured categories and
 * loyalty products as state flows and home content as a shared flow, each fed by the suspend emit
 * methods. Promotions sit in a map keyed by discount type that is never changed in place: every
 * change goes through updatePromotions, and promotionApplied reads the result.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryCacheData(
    var categories: Map<String, List<CategoryLite>> = emptyMap(),
    var featuredCategories: Map<String, List<CategoryLite>> = emptyMap(),
    var selectedRestaurant: Restaurant? = null,
    var orderTaxes: Long? = null,
    var loyaltyProducts: Map<String, List<ProductLite>> = emptyMap()
) {

    private val _categoriesFlow = MutableStateFlow<List<CategoryLite>>(emptyList())
    private val _featuredCategoriesFlow = MutableStateFlow(FeaturedCategories())
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val _homeContentFlow = MutableSharedFlow<HomeContent>()

    /**
     * Both keys are seeded so iteration runs Coupon then Employee; the copies made in
     * updatePromotions keep that order, which decides the winner in promotionApplied.
     */
    private var promotions: Map<UserDiscountType, PromotionItem?> = buildMap {
        put(UserDiscountType.Coupon, null)
        put(UserDiscountType.Employee, null)
    }

    // The enabled promotion if any, otherwise the coupon, otherwise the employee promotion.
    var promotionApplied: PromotionItem?
        get() {
            // With the coupon disabled and the employee item enabled, the employee item is
            // returned; with neither enabled, a stored coupon wins.
            val enabled = promotions.values.firstOrNull { it?.enabled == true }
            return enabled ?: promotions[UserDiscountType.Coupon] ?: promotions[UserDiscountType.Employee]
        }
        set(promotionItem) {
            // Null empties both slots; a non-null item replaces only the slot for its own
            // userDiscountType.
            if (promotionItem == null) {
                clearPromotions()
            } else {
                updatePromotions {
                    it[promotionItem.userDiscountType] = promotionItem
                }
            }
        }

    fun getCategoriesFlow(): Flow<List<CategoryLite>> = _categoriesFlow

    fun getFeaturedCategoriesFlow(): Flow<FeaturedCategories> = _featuredCategoriesFlow

    fun getHomeContentFlow(): Flow<HomeContent> = _homeContentFlow

    fun getEmployeePromotion(): PromotionItem? = promotions[UserDiscountType.Employee]

    fun getLoyaltyProductsFlow(): Flow<List<ProductLite>> = _loyaltyProductsFlow
    private val _loyaltyProductsFlow = MutableStateFlow<List<ProductLite>>(emptyList())

    fun clear() {
        categories = emptyMap()
        featuredCategories = emptyMap()
        selectedRestaurant = null
        orderTaxes = null
        clearPromotions()
    }

    suspend fun emitCategories(
        categories: List<CategoryLite>?,
        featuredCategories: FeaturedCategories?,
        homeContent: HomeContent?
    ) {
        // Null arguments are skipped so one flow can be updated alone; a state flow ignores a
        // value equal to its current one.
        categories?.let { _categoriesFlow.emit(it) }
        featuredCategories?.let { _featuredCategoriesFlow.emit(it) }
        homeContent?.let { _homeContentFlow.emit(it) }
    }

    suspend fun emitLoyaltyProducts(loyaltyProducts: List<ProductLite>){
        _loyaltyProductsFlow.emit(loyaltyProducts)
    }

    fun enablePromotion(promotionType: UserDiscountType, enabled: Boolean): PromotionItem? {
        var promotionReturned: PromotionItem? = null
        updatePromotions {
            // When nothing is stored for this type, copy is not called, the slot stays null and
            // null is returned.
            val promotion = it[promotionType]?.copy(enabled = enabled)
            it[promotionType] = promotion
            promotionReturned = promotion
        }
        return promotionReturned
    }

    private fun clearPromotions() {
        updatePromotions {
            it[UserDiscountType.Coupon] = null
            it[UserDiscountType.Employee] = null
        }
    }

    private fun updatePromotions(block: (MutableMap<UserDiscountType, PromotionItem?>) -> Unit) {
        // Editing a copy and then swapping the reference means the map that promotionApplied reads
        // is never altered in place.
        promotions = promotions.toMutableMap().apply(block).toMap()
    }
}
