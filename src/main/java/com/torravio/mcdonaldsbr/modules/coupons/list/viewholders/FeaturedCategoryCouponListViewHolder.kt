/*
 * Shows one featured coupon category as a swipeable ViewPager2 carousel with a page indicator. The
 * constructor builds an adapter of CampaignType items, maps three item classes to their holders
 * and attaches the adapter to the pager. bindTo then fills the adapter from either the category's
 * ads or its campaigns. Clicks and page changes both report the CampaignType at that position
 * through the callbacks passed in.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.ImageLink
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.coupons.list.factory.FeaturedCouponViewHolderFactory
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.FeaturedCategoryCouponList
import com.rd.PageIndicatorView2

class FeaturedCategoryCouponListViewHolder(
  context: Context, parent: ViewGroup, onClickItemCallback: (value: CampaignType) -> Unit,
  onPageSelectedCallback: (value: CampaignType) -> Unit
) :
  BaseViewHolder<FeaturedCategoryCouponList>(
    context, parent, R.layout.view_featured_coupon_list_horizontal_layout
  ) {

  /**
   * Assigned once in init, then shared by the click listener, the page callback and bindTo.
   */
  lateinit var baseAdapter: BaseRecyclerAdapter<CampaignType>

  init {

    baseAdapter =
      BaseRecyclerAdapter<CampaignType>(FeaturedCouponViewHolderFactory(context)).apply {
        // Each class is added to valueClassTypes and paired with its holder in boundViewHolders,
        // which must be cast to a mutable map before it can be written.
        this.valueClassTypes.add(Campaign::class.java)
        (this.viewHolderFactory.boundViewHolders as MutableMap<Class<out Any>, Class<out Any>>)[Campaign::class.java] =
          FeaturedHorizontalCouponListViewHolder::class.java
        this.valueClassTypes.add(ImageLink::class.java)
        (this.viewHolderFactory.boundViewHolders as MutableMap<Class<out Any>, Class<out Any>>)[ImageLink::class.java] =
          FeaturedHorizontalImageLinkViewHolder::class.java
        this.valueClassTypes.add(AdManagerCampaign::class.java)
        (this.viewHolderFactory.boundViewHolders as MutableMap<Class<out Any>, Class<out Any>>)[AdManagerCampaign::class.java] =
          FeaturedHorizontalAdManagerCampaignViewHolder::class.java
        this.setMillisIntervalToAvoidDoubleClick(1500)
        this.setItemClickListener { position: Int, _: View ->
          val itemValue = this.getItem(position)
          // getItem may return null, in which case the click reports nothing.
          itemValue?.let {
            onClickItemCallback(it)
          }
        }
      }

    itemView.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)!!.adapter = baseAdapter
    // On each page selection the indicator moves to the same position. The item there is reported
    // only if it is not null.
    itemView.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        itemView.findViewById<PageIndicatorView2>(R.id.pageIndicatorView)!!.setSelection(position)
        val itemValue = baseAdapter.getItem(position)
        itemValue?.let {
          onPageSelectedCallback(it)
        }
      }
    })
  }

  override fun bindTo(value: FeaturedCategoryCouponList, position: Int) {
    // Visibility is reset on every bind because the else branch below may have hidden this view in
    // an earlier bind.
    itemView.visibility = View.VISIBLE
    // Ads take priority over campaigns, so 2 ads and 5 campaigns give 2 pages.
    if (value.adManagerList.isNotEmpty()) {
      baseAdapter.addAll(value.adManagerList.mapAdManagerType(value.country))
    } else if(value.campaignList.isNotEmpty()){
      baseAdapter.addAll(value.campaignList.mapCampaignType())
    } else {
      // With neither ads nor campaigns the row is hidden until it is bound to a non-empty category.
      itemView.visibility = View.GONE
    }
  }

  private fun List<String>.mapAdManagerType(country: String): List<CampaignType> =
    this.map {
      // Each ad string becomes one AdManagerCampaign that carries the category's country, so the
      // count and order of the ads are kept.
      AdManagerCampaign(it, country)
    }

  // Image campaigns are shown as plain image links, the rest as coupons
  private fun List<Campaign>.mapCampaignType(): List<CampaignType> =
    this.map {
      when(it.kind){
        // ImageLink keeps only the campaign's id, image and link.
        TypeCoupon.IMAGE -> ImageLink(it.id, it.image, it.link)
        else -> it
      }
    }
}
