/*
 * Shows one featured coupon category as a horizontal ViewPager2 carousel with a page indicator.
 * The init block builds one adapter per holder, binds Campaign, ImageLink and AdManagerCampaign
 * items to their page holders, and forwards item clicks and page selections to the constructor
 * callbacks. bindTo then fills the adapter from ad unit ids or from campaigns, turning image-kind
 * campaigns into ImageLink items, and hides the row when it has neither.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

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
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory.FeaturedCouponViewHolderFactory
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.FeaturedCategoryCouponList
import kotlinx.android.synthetic.main.view_featured_coupon_list_horizontal_layout.view.*

class FeaturedCategoryCouponListViewHolder(
    context: Context,
    parent: ViewGroup,
    onClickItemCallback: (CampaignType) -> (Unit),
    onPageSelectedCallback: (CampaignType) -> (Unit)
) : BaseViewHolder<FeaturedCategoryCouponList>(
    context,
    parent,
    R.layout.view_featured_coupon_list_horizontal_layout
) {

    private val baseAdapter: BaseRecyclerAdapter<CampaignType>

    init {
        val factory = FeaturedCouponViewHolderFactory(context)
        baseAdapter = BaseRecyclerAdapter(factory)
        // The factory builds only the Campaign holder itself; the ImageLink and AdManagerCampaign
        // holders are left to the base factory's create.
        baseAdapter.addViewHolderBinding(Campaign::class.java, FeaturedHorizontalCouponListViewHolder::class.java)
        baseAdapter.addViewHolderBinding(ImageLink::class.java, FeaturedHorizontalImageLinkViewHolder::class.java)
        baseAdapter.addViewHolderBinding(AdManagerCampaign::class.java, FeaturedHorizontalAdManagerCampaignViewHolder::class.java)
        baseAdapter.setMillisIntervalToAvoidDoubleClick(1500L)
        // The click callback runs only when the item at the clicked position is non-null.
        baseAdapter.setItemClickListener { position, _ ->
            val campaignType = baseAdapter.getItem(position) as CampaignType?
            campaignType?.also {
                onClickItemCallback(it)
            }
        }

        itemView.featuredCouponsViewPager.adapter = baseAdapter

        itemView.featuredCouponsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator is moved to the pager's index before the newly shown item is
                // reported.
                itemView.pageIndicatorView.selection = position
                baseAdapter.getItem(position)?.also {
                    onPageSelectedCallback(it)
                }
            }
        })
    }

    override fun bindTo(value: FeaturedCategoryCouponList, position: Int) {
        // Visibility is reset first because a holder hidden for an empty category may later be
        // bound to a filled one. Ad units take precedence, so two ad ids and five campaigns give
        // two ad pages and no campaign pages.
        itemView.visibility = View.VISIBLE
        if (value.adManagerList.isNotEmpty()) {
            baseAdapter.addAll(mapAdManagerType(value.adManagerList, value.country))
        } else if (value.campaignList.isNotEmpty()) {
            baseAdapter.addAll(mapCampaignType(value.campaignList))
        } else {
            itemView.visibility = View.GONE
        }
    }

    private fun mapAdManagerType(adManagerList: List<String>, country: String): List<CampaignType> {
        return adManagerList.map {
            AdManagerCampaign(it, country)
        }
    }

    private fun mapCampaignType(campaignList: List<Campaign>): List<CampaignType> {
        return campaignList.map {
            when (it.kind) {
                // Image-kind campaigns become ImageLink so the adapter binds them to the image
                // holder; every other kind stays a Campaign.
                TypeCoupon.IMAGE -> {
                    ImageLink(it.id, it.image, it.link)
                }
                else -> it
            }
        }
    }
}
