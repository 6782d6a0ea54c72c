/*
 * Defines a cache contract for campaign lists and filter chips. It holds an original campaign
 * list, a separate list without ad-manager entries, a filtered list and the filter keys, which are
 * exposed as a Flow. Filter keys can be saved and later recovered. A single nullable Coupon can
 * also be held.
 */
package com.torravio.data.coupons

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import kotlinx.coroutines.flow.Flow

interface CouponCacheDataSource {
    /**
     * filteredList may be null, and each save also carries the isPredictive flag and the filter
     * string.
     */
    fun saveFilteredCouponList(filteredList: List<Campaign>?, isPredictive: Boolean, filter: String)
    fun getFilteredCampaignsList(): List<Campaign>
    fun setCheckedFilter(category: String, searchKey: SearchKey)
    fun saveCurrentFilterKeysInCache()
    fun recoverFiltersInCache()
    fun setDefaultFilters(searchKeyList: List<CategoryKey>)
    /**
     * Returns a MutableList, unlike the other list getters, which return a read-only List.
     */
    fun filterOriginalByChips(): MutableList<Campaign>
    fun uncheckEnabledChips(): Boolean
    fun getFilterList(): Flow<List<CategoryKey>>
    fun getOriginalCampaignList(): List<Campaign>
    fun getOriginalCampaignListWithoutAdManager(): List<Campaign>
    /**
     * The list without ad-manager entries has its own setter, while the original list only has a
     * getter here.
     */
    fun setOriginalCampaignListWithoutAdManager(coupons: List<Campaign>)
    fun clearCouponCache()
    fun getCoupon(): Coupon?
    fun setCoupon(coupon: Coupon?)
}
