/*
 * Renders one category row of the coupon list as a titled, snapping horizontal RecyclerView whose
 * inner adapter holds CampaignType items. bindTo picks the row's content: ad unit ids when
 * adManagerList is non-empty, else campaigns, else it hides the row. Each entry is mapped to the
 * item class that the inner adapter renders. Clicks pass the tapped item to onClickItemCallback.
 * Scroll events report visible items to onPageSelectedCallback through trackCampaign, which keeps
 * its state in isFirstTimeLoading and pageSelectedSentId.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.ImageLink
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.mcdonalds.ui.extensions.gone
import com.torravio.mcdonalds.ui.extensions.invisible
import com.torravio.mcdonalds.ui.extensions.visible
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory.RegularCouponViewHolderFactory
import com.torravio.mcdonalds.ui.recyclerviews.snap.ItemSnapHelper
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.RegularCategoryCouponList
import com.torravio.mcdonaldsbr.databinding.ViewRegularCouponListHorizontalLayoutBinding

class RegularCategoryCouponListViewHolder(
        context: Context,
        parent: ViewGroup,
        onClickItemCallback: (CampaignType) -> Unit,
        onPageSelectedCallback: (CampaignType) -> Unit
) : BaseViewHolder<RegularCategoryCouponList>(context, parent, R.layout.view_regular_coupon_list_horizontal_layout) {

    /**
     * Inner adapter for this row; each item's concrete class selects its holder through the class
     * registrations made in init.
     */
    private var baseAdapter: BaseRecyclerAdapter<CampaignType>

    /**
     * True until the first scroll event, when trackCampaign also reports the first visible item
     * and clears it.
     */
    private var isFirstTimeLoading: Boolean

    /**
     * Id of the item last reported as the last visible one, so repeated scroll events on the same
     * item don't repeat the callback.
     */
    private var pageSelectedSentId: String

    init {
        // The row starts invisible; CategoryCouponRecyclerView makes it visible with a slide-in once
        // it is on screen.
        itemView.invisible()
        val regularCouponViewHolderFactory = RegularCouponViewHolderFactory(context)
        baseAdapter = BaseRecyclerAdapter(regularCouponViewHolderFactory)

        // Each value class is both added to valueClassTypes and mapped in boundViewHolders. The
        // three pairs cover exactly the classes that mapCampaignType and mapAdManagerType produce.
        baseAdapter.valueClassTypes.add(Campaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[Campaign::class.java] =
                RegularHorizontalCouponListViewHolder::class.java

        baseAdapter.valueClassTypes.add(ImageLink::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[ImageLink::class.java] =
                RegularHorizontalImageLinkViewHolder::class.java

        baseAdapter.valueClassTypes.add(AdManagerCampaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[AdManagerCampaign::class.java] =
                RegularHorizontalAdManagerCampaignViewHolder::class.java

        baseAdapter.millisIntervalToAvoidDoubleClick = 1500L
        // The item is looked up by position, and onClickItemCallback runs only when getItem
        // returns an item.
        baseAdapter.setItemClickListener { position, _ ->
            baseAdapter.getItem(position)?.let(onClickItemCallback)
        }

        val recyclerView =
                itemView.findViewById<RecyclerView>(R.id.couponsHorizontalRecyclerView).apply {
                    adapter = baseAdapter
                    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    layoutManager = linearLayoutManager
                    // RecyclerView also calls onScrolled with zero deltas after a layout changes
                    // the visible range, so tracking can run before the user scrolls at all.
                    val scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            trackCampaign(linearLayoutManager, onPageSelectedCallback)
                        }
                    }
                    addOnScrollListener(scrollListener)
                }

        ItemSnapHelper().attachToRecyclerView(itemView.findViewById(R.id.couponsHorizontalRecyclerView))
        isFirstTimeLoading = true
        pageSelectedSentId = ""
    }

    // Reports the first visible item once, then every newly reached last visible item.
    private fun trackCampaign(
            linearLayoutManager: LinearLayoutManager,
            onPageSelectedCallback: (CampaignType) -> Unit
    ) {
        if (isFirstTimeLoading) {
            // findFirstVisibleItemPosition also counts partly visible items; the callback runs
            // only if getItem returns an item for that position.
            val firstFullyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            baseAdapter.getItem(firstFullyVisibleItemPosition)?.let(onPageSelectedCallback)
            isFirstTimeLoading = false
        }
        val lastFullyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val campaign = baseAdapter.getItem(lastFullyVisibleItemPosition)
        // Example: the last visible item has id "7" and a different id was stored, so the callback
        // fires and "7" is stored. Later scrolls that keep item 7 last do nothing until another
        // item becomes last.
        if (campaign?.id != pageSelectedSentId) {
            campaign?.let(onPageSelectedCallback)
            pageSelectedSentId = campaign?.id.toString()
        }
    }

    override fun bindTo(value: RegularCategoryCouponList, position: Int) {
        // A holder hidden (GONE) for an empty category goes back to INVISIBLE, not VISIBLE, so
        // CategoryCouponRecyclerView still slides the row in once it is on screen.
        if (itemView.visibility == View.GONE) itemView.invisible()
        // Ads take priority over campaigns, so a row with both lists non-empty shows only ads,
        // without the category title.
        if (value.adManagerList.isNotEmpty()) {
            ViewRegularCouponListHorizontalLayoutBinding.bind(itemView).categoryName.gone()
            baseAdapter.addAll(mapAdManagerType(value.adManagerList, value.country))
        } else if (value.campaignList.isNotEmpty()) {
            ViewRegularCouponListHorizontalLayoutBinding.bind(itemView).categoryName.visible()
            ViewRegularCouponListHorizontalLayoutBinding.bind(itemView).categoryName.text = value.title
            baseAdapter.addAll(mapCampaignType(value.campaignList))
        } else {
            // An empty row hides the whole item; the next bind sets it back to INVISIBLE.
            itemView.visibility = View.GONE
        }
    }

    /**
     * Each ad unit id becomes one AdManagerCampaign that carries the row's country, which the ad
     * holder uses for request targeting.
     */
    private fun mapAdManagerType(adManagerList: List<String>, country: String): List<CampaignType> =
            adManagerList.map { adUnitId -> AdManagerCampaign(adUnitId, country) }

    private fun mapCampaignType(campaignList: List<Campaign>): List<CampaignType> =
            campaignList.map { origin ->
                when (origin.kind) {
                    // IMAGE-kind campaigns become ImageLink so they bind to
                    // RegularHorizontalImageLinkViewHolder; every other kind stays a Campaign and
                    // binds to RegularHorizontalCouponListViewHolder.
                    TypeCoupon.IMAGE -> ImageLink(origin.id, origin.image, origin.link)
                    else -> origin
                }
            }
}
