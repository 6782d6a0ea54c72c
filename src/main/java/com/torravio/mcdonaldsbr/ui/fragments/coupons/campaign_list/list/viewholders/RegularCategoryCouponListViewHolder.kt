/*
 * Shows one horizontal, snapping row of coupon items for a category and reports which item the
 * user has reached. bindTo turns the category value into CampaignType items: ad-unit strings
 * become AdManagerCampaign, image-kind campaigns become ImageLink, and other campaigns pass
 * through unchanged. The nested adapter renders each item with the view holder registered for its
 * class. Item clicks go to onClickItemCallback with the row's current title. Every scroll event
 * runs trackCampaign, which reads positions from the row's LinearLayoutManager and compares item
 * ids against pageSelectedSentId.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.campaign.AdManagerCampaign
import com.torravio.domain.campaign.Campaign
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.ImageLink
import com.torravio.domain.campaign.TypeCoupon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.hide
import com.torravio.mcdonaldsbr.extensions.invisible
import com.torravio.mcdonaldsbr.extensions.show
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.factory.RegularCouponViewHolderFactory
import com.torravio.mcdonalds.ui.recyclerviews.snap.ItemSnapHelper
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList

class RegularCategoryCouponListViewHolder(
    context: Context,
    parent: ViewGroup,
    onClickItemCallback: (campaignType: CampaignType, blockTitle: String) -> Unit,
    onPageSelectedCallback: (campaignType: CampaignType) -> Unit
) : BaseViewHolder<RegularCategoryCouponList>(
    context,
    parent,
    R.layout.view_regular_coupon_list_horizontal_layout
) {
    private val baseAdapter: BaseRecyclerAdapter<CampaignType>
    /**
     * Set on every bindTo and read only inside the click listener, so a click reports the title of
     * the most recently bound value.
     */
    private var blockTitle: String = ""
    /**
     * Stays true until the first scroll event has reported the first visible item, and is then
     * cleared for good.
     */
    private var isFirstTimeLoading: Boolean
    /**
     * Holds the id of the item last sent to onPageSelectedCallback, and starts as "" in init.
     */
    private var pageSelectedSentId: String

    init {
        itemView.invisible()
        val factory = RegularCouponViewHolderFactory(context)
        baseAdapter = BaseRecyclerAdapter(factory)
        // Each of the three classes that mapAdManagerType and mapCampaignType can produce is added
        // to valueClassTypes and mapped in boundViewHolders to its own view holder class.
        baseAdapter.valueClassTypes.add(Campaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[Campaign::class.java] =
            RegularHorizontalCouponListViewHolder::class.java

        baseAdapter.valueClassTypes.add(ImageLink::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[ImageLink::class.java] =
            RegularHorizontalImageLinkViewHolder::class.java

        baseAdapter.valueClassTypes.add(AdManagerCampaign::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders[AdManagerCampaign::class.java] =
            RegularHorizontalAdManagerCampaignViewHolder::class.java

        baseAdapter.millisIntervalToAvoidDoubleClick = 1500

        // Clicks whose position makes getItem return null are dropped, so only existing items
        // reach onClickItemCallback.
        baseAdapter.setItemClickListener { position, _ ->
            val item = baseAdapter.getItem(position)
            if (item != null) {
                onClickItemCallback(item, blockTitle)
            }
        }

        itemView.findViewById<RecyclerView>(R.id.couponsHorizontalRecyclerView).run {
            this.adapter = baseAdapter
            val linearLayoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.layoutManager = linearLayoutManager
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The same linearLayoutManager instance set on this RecyclerView is passed in,
                    // so the positions trackCampaign reads refer to this row's items.
                    trackCampaign(linearLayoutManager, onPageSelectedCallback)
                }
            })
        }

        // The snap helper is attached to the same RecyclerView, found again by id.
        val snapHelper = ItemSnapHelper()
        snapHelper.attachToRecyclerView(itemView.findViewById(R.id.couponsHorizontalRecyclerView))
        isFirstTimeLoading = true
        pageSelectedSentId = ""
    }

    // Reports the first visible item once, then the last visible item whenever it changes.
    private fun trackCampaign(
        linearLayoutManager: LinearLayoutManager,
        onPageSelectedCallback: (campaignType: CampaignType) -> Unit
    ) {
        // On the first scroll, the first visible item is reported here. pageSelectedSentId is left
        // unchanged, so the last-visible check below still runs in the same call.
        if (isFirstTimeLoading) {
            val firstItemVisible = linearLayoutManager.findFirstVisibleItemPosition()
            val item = baseAdapter.getItem(firstItemVisible)
            if (item != null) {
                onPageSelectedCallback(item)
            }
            isFirstTimeLoading = false
        }

        // The last visible position decides which item counts as selected after the first report.
        val lastItemGreenVisible = linearLayoutManager.findLastVisibleItemPosition()
        val item = baseAdapter.getItem(lastItemGreenVisible)
        // The callback fires only when the id changes. For example, with stored id "a" and the
        // last visible item now "b", "b" is reported and stored, and later scrolls that keep "b"
        // last send nothing.
        if (item?.id != pageSelectedSentId) {
            if (item != null) {
                onPageSelectedCallback(item)
            }
            pageSelectedSentId = item?.id.toString()
        }
    }

    /**
     * The ad list takes priority: if adManagerList has entries, the row shows only the ads and
     * hides the category name, even when campaignList is non-empty. If both lists are empty, the
     * row is set to GONE.
     */
    override fun bindTo(value: RegularCategoryCouponList, position: Int) {
        blockTitle = value.title

        // Clears a GONE state left by an earlier bind before the new value is examined.
        if (itemView.visibility == View.GONE) itemView.invisible()
        when {
            value.adManagerList.isNotEmpty() -> {
                itemView.findViewById<TextView>(R.id.categoryName).hide()
                baseAdapter.addAll(mapAdManagerType(value.adManagerList, value.country))
            }
            value.campaignList.isNotEmpty() -> {
                itemView.findViewById<TextView>(R.id.categoryName).show()
                itemView.findViewById<TextView>(R.id.categoryName).text = value.title
                baseAdapter.addAll(mapCampaignType(value.campaignList))
            }
            else -> itemView.visibility = View.GONE
        }
    }

    /**
     * Every ad-unit string becomes its own AdManagerCampaign, and all of them share the same
     * country.
     */
    private fun mapAdManagerType(adManagerList: List<String>, country: String): List<CampaignType> {
        return adManagerList.map { AdManagerCampaign(it, country) }
    }

    /**
     * Only IMAGE-kind campaigns are rebuilt as ImageLink from their id, image and link; every
     * other kind keeps its Campaign object and so uses the Campaign view holder.
     */
    private fun mapCampaignType(campaignList: List<Campaign>): List<CampaignType> {
        return campaignList.map {
            when (it.kind) {
                TypeCoupon.IMAGE -> ImageLink(it.id, it.image, it.link)
                else -> it
            }
        }
    }
}
