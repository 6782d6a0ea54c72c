package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.promotions_data.aop.CouponCacheDataSource
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon
import com.norvevex.mcdonalds.promotions_domain.campaign.contains
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CouponCacheDataSourceImpl : CouponCacheDataSource {
  override var coupon: Coupon = Coupon()
  override var originalCampaignListWithoutAdManager = emptyList<Campaign>()
  private val originalCampaignList: List<Campaign>
    get() = coupon.categoryList.flatMap { it.campaignList }
  override fun getOriginalCampaignList() = originalCampaignList
  private val mutableFilterList: MutableStateFlow<List<CategoryKey>> = MutableStateFlow(emptyList())
  private var filteredCampaigns: List<Campaign>? = null
  private var currentFilteredCampaigns: List<Campaign>? = null
  private var filteredCampaignListByPredictiveSearch: List<Campaign>? = null
  private var defaultFilterList = emptyList<CategoryKey>()
  private var filterText: String = emptyString()
  private var currentFilterKeys = emptyList<CategoryKey>()

  override fun getFilterList(): Flow<List<CategoryKey>> = mutableFilterList

  override fun getFilteredCampaignsList(): List<Campaign>? = filteredCampaigns

  override fun setDefaultFilters(searchKeyList: List<CategoryKey>) {
    updateFilterList { filter ->
      defaultFilterList = searchKeyList
      searchKeyList.forEach {
        filter[it.category] = it
      }
    }
  }

  override fun setCheckedFilter(category: String, searchKey: SearchKey) {
    updateFilter(category = category) { filter ->
      filter[searchKey.key]?.let { copy ->
        filter[searchKey.key] = copy.copy(checked = searchKey.checked)
      }
    }
    // Chips are matched by key across all categories, so a campaign with several matching keys
    // still appears once per occurrence in the source list until the distinct step below.
    this.filteredCampaigns = when {
      filteredCampaignListByPredictiveSearch != null && searchKey.checked.not() -> predictiveSearchManage()
      else -> originalCampaignList
    }?.filter { campaign ->
      campaign.keys.flatMap { it.keys }.any { campaignKey ->
        getAllChecked().any { it.key == campaignKey.key }
      }
    }.let {
      // A result the same size as the full campaign list is kept as is; any smaller non-empty
      // result is deduplicated by id. When nothing matches, the last non-empty predictive search
      // result is used, otherwise null.
      if (!it.isNullOrEmpty() && it.size == originalCampaignList.size) it
      else if (!it.isNullOrEmpty()) {
        it.distinctBy { campaign -> campaign.id }
      } else filteredCampaignListByPredictiveSearch?.takeIf { list -> list.isNotEmpty() }
    }
  }

  /**
   * Unchecking a chip during a predictive search: with no chip left checked, campaigns are
   * filtered again by the saved text, skipping ADMANAGER categories; otherwise the predictive
   * result is reused.
   */
  private fun predictiveSearchManage(): List<Campaign>? {
    return if (getAllChecked().isEmpty()) filterOriginalByText()
    else filteredCampaignListByPredictiveSearch
  }

  override fun saveFilteredCouponList(
    filteredList: List<Campaign>?,
    isPredictive: Boolean,
    filter: String
  ) {
    // The predictive result is only overwritten when isPredictive is true, so chip filtering can
    // save results without losing the text search result.
    if (isPredictive) filteredCampaignListByPredictiveSearch = filteredList
    filteredCampaigns = filteredList
    filterText = filter
  }

  override fun saveCurrentFilterKeysInCache() {
    currentFilterKeys = mutableFilterList.value
    currentFilteredCampaigns = filteredCampaigns
  }

  override fun recoverFiltersInCache() {
    updateFilterList { filter ->
      currentFilterKeys.forEach {
        filter[it.category] = it
      }
    }
    // Passing false keeps the predictive search result intact while restoring the snapshot taken
    // by saveCurrentFilterKeysInCache.
    saveFilteredCouponList(currentFilteredCampaigns, false, filterText)
  }

  /**
   * Returns true only if at least one chip was checked. With a search text present, the filtered
   * list falls back to the predictive search result instead of staying null.
   */
  override fun uncheckEnabledChips(): Boolean {
    filteredCampaigns = null
    return when {
      getAllChecked().isNotEmpty() && filterText.isBlank() -> {
        enableAllChips()
        true
      }
      getAllChecked().isNotEmpty() && filterText.isBlank().not() -> {
        enableAllChips()
        this.filteredCampaigns = this.filteredCampaignListByPredictiveSearch
        true
      }
      else -> false
    }
  }

  override fun filterOriginalByChips(): List<Campaign> {
    val checkedKeys = getAllChecked()
    return originalCampaignList.filter { campaign ->
      campaign.keys.flatMap { it.keys }.any { campaignKey ->
        checkedKeys.any { it.key == campaignKey.key }
      }
    }
  }

  // Resets every chip of every category to unchecked.
  private fun enableAllChips() {
    mutableFilterList.update {
      it.map { categoryKey ->
        categoryKey.copy(keys = categoryKey.keys.map { searchKey -> searchKey.copy(checked = false) })
      }
    }
  }

  private fun getAllChecked(): List<SearchKey> {
    return this.mutableFilterList.value.flatMap { it.keys }.filter { it.checked }
  }

  private fun filterOriginalByText(): List<Campaign> {
    return coupon.categoryList
      .filterNot { it.kind == TypeCoupon.ADMANAGER }
      .flatMap { it.campaignList }
      .filter {
        it.contains(filterText)
      }
  }

  /**
   * Entries are keyed by category, so a later key with the same category replaces an earlier one
   * rather than adding a duplicate.
   */
  private fun updateFilterList(block: (MutableMap<String, CategoryKey>) -> Unit) {
    val filter = mutableFilterList.value.associateBy { it.category }.toMutableMap()
    block(filter)
    mutableFilterList.value = filter.map { it.value }
  }

  private fun updateFilter(category: String, block: (MutableMap<String, SearchKey>) -> Unit) {
    val filterList = mutableFilterList.value.associateBy { it.category }.toMutableMap()
    // An unknown category gets an empty CategoryKey, so it is added to the list rather than
    // ignored.
    val categoryKey = filterList[category] ?: CategoryKey()
    val filter = categoryKey.keys.associateBy { it.key }.toMutableMap()
    block(filter)
    filterList[category] = categoryKey.copy(keys = filter.map { it.value })
    mutableFilterList.value = filterList.map { it.value }
  }

  /**
   * Only the coupon, the list without ad manager and the chips are reset; the default filters,
   * search text and snapshots remain.
   */
  override fun clearCouponCache() {
    coupon = Coupon()
    originalCampaignListWithoutAdManager = emptyList()
    mutableFilterList.value = emptyList()
  }
}
