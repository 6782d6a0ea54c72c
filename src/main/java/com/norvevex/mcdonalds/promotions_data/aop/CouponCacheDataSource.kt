/*
 * Describes a coupon cache that also holds the state of the category filter chips, which it
 * exposes as a Flow of CategoryKey lists. Campaigns are kept as an original list, a second mutable
 * original list and the last filtered result, and the current Coupon is held as a mutable
 * property.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import kotlinx.coroutines.flow.Flow

interface CouponCacheDataSource {
    fun recoverFiltersInCache()
    fun getFilterList(): Flow<List<CategoryKey>>
    fun setCheckedFilter(category: String, searchKey: SearchKey)
    fun setDefaultFilters(searchKeyList: List<CategoryKey>)
    fun saveCurrentFilterKeysInCache()
    fun uncheckEnabledChips(): Boolean
    /**
     * A null filteredList is accepted, which matches getFilteredCampaignsList also returning a
     * nullable list.
     */
    fun saveFilteredCouponList(filteredList: List<Campaign>?, isPredictive: Boolean, filter: String)
    fun getFilteredCampaignsList(): List<Campaign>?
    fun getOriginalCampaignList(): List<Campaign>
    var originalCampaignListWithoutAdManager: List<Campaign>
    fun filterOriginalByChips(): List<Campaign>
    var coupon: Coupon
    fun clearCouponCache()
}
