/*
 * Shows one featured row as a ViewPager2 carousel. The init block builds an inner adapter, maps
 * each item class to its holder, and wires click and page-change events to the constructor
 * callbacks. bindTo then fills that adapter. A row with a non-empty ad list shows ad items built
 * with its country. Otherwise its campaigns are shown, with image-kind campaigns turned into image
 * links. A row with neither list filled is hidden. The row title is kept in a field so that clicks
 * can report it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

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
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.factory.FeaturedCouponViewHolderFactory
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList
import kotlinx.android.synthetic.main.view_featured_coupon_list_horizontal_layout.view.*

class FeaturedCategoryCouponListViewHolder(
    context: Context,
    parent: ViewGroup,
    onClickItemCallback: (CampaignType, String) -> Unit,
    onPageSelectedCallback: (CampaignType) -> Unit
) :
    BaseViewHolder<FeaturedCategoryCouponList>(
        context,
        parent,
        R.layout.view_featured_coupon_list_horizontal_layout
    ) {
    // Title of the row last bound, empty before the first bind. The click listener reads it at
    // click time, so a click reports the title of the row currently bound.
    private var blockTitle = ""
    lateinit var baseAdapter: BaseRecyclerAdapter<CampaignType>

    init {
        baseAdapter = BaseRecyclerAdapter(FeaturedCouponViewHolderFactory(context))

        // Each item class is registered with the adapter and mapped to a holder class. These three
        // pairs cover every class that the two map functions below can produce: Campaign,
        // ImageLink and AdManagerCampaign.
        baseAdapter.valueClassTypes.add(Campaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[Campaign::class.java] =
            FeaturedHorizontalCouponListViewHolder::class.java

        baseAdapter.valueClassTypes.add(ImageLink::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[ImageLink::class.java] =
            FeaturedHorizontalImageLinkViewHolder::class.java

        baseAdapter.valueClassTypes.add(AdManagerCampaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[AdManagerCampaign::class.java] = FeaturedHorizontalAdManagerCampaignViewHolder::class.java


        baseAdapter.setMillisIntervalToAvoidDoubleClick(1500)
        // The position arrives untyped and is cast to Int. If getItem yields null, no callback
        // fires.
        baseAdapter.setItemClickListener { position, _ ->
            baseAdapter.getItem(position as Int)?.let { onClickItemCallback(it, blockTitle) }
        }

        with (itemView) {

            featuredCouponsViewPager.adapter = baseAdapter

            // Registered once in init, so this callback stays with the holder across rebinds. Each
            // page change moves the indicator and reports the newly shown item.
            featuredCouponsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndicatorView.selection = position
                    baseAdapter.getItem(position)?.let { onPageSelectedCallback(it) }
                }
            })
        }
    }

    override fun bindTo(value: FeaturedCategoryCouponList, position: Int) {
        blockTitle = value.title

        // Reset on every bind, because a recycled holder may have been hidden by an earlier row
        // with no items.
        itemView.visibility = View.VISIBLE
        when {
            // addAll replaces the items held so far, so binding this holder again shows only the
            // new row's items.
            value.adManagerList.isNotEmpty() -> baseAdapter.addAll(mapAdManagerType(value.adManagerList, value.country))
            // Ads take priority over campaigns: a row with both lists non-empty shows only its
            // ads.
            value.campaignList.isNotEmpty() -> baseAdapter.addAll(mapCampaignType(value.campaignList))
            else -> {
                itemView.visibility = View.GONE //TODO hide empty fragment in ViewPager2
            }
        }
    }

    /**
     * Create List of data with AdManagerType
     */
    private fun mapAdManagerType(adManagerList: List<String>, country: String): List<CampaignType> {
        // Makes one AdManagerCampaign per string, each paired with the row's country. For example,
        // three strings give three ad items that share one country.
        return adManagerList.map {
            AdManagerCampaign(it, country)
        }
    }

    /**
     * Create List of data with CampaignList
     */
    private fun mapCampaignType(campaignList: List<Campaign>): List<CampaignType> {
        return campaignList.map {
            when(it.kind) {
                // A campaign of kind IMAGE becomes an ImageLink carrying only its id, image and
                // link, so the image-link holder shows it. Campaigns of every other kind pass
                // through unchanged.
                TypeCoupon.IMAGE -> ImageLink(it.id, it.image, it.link) //TODO verify attributes :(
                else -> {it}
            }
        }

    }

}
