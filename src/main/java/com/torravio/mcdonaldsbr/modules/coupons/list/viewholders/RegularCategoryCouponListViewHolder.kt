/*
 * Renders one category row, made of a title over a horizontal, snapping list of campaigns, image
 * links or Ad Manager slots. An inner adapter maps each item class to its own view holder. bindTo
 * fills the row from the ad-manager ids first and from the campaigns otherwise, and hides the row
 * when both are empty. Every scroll event runs trackCampaign, which passes items to the
 * page-selected callback and remembers the last id sent so that it does not repeat it. A tap
 * resolves its position to an item and passes that item to the click callback.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.viewholders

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
import com.torravio.mcdonaldsbr.modules.coupons.list.factory.RegularCouponViewHolderFactory
import com.torravio.mcdonalds.ui.recyclerviews.snap.ItemSnapHelper
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.RegularCategoryCouponList

class RegularCategoryCouponListViewHolder(
    context: Context,
    parent: ViewGroup,
    onClickItemCallback: (CampaignType) -> Unit,
    onPageSelectedCallback: (CampaignType) -> Unit
) : BaseViewHolder<RegularCategoryCouponList>(
    context,
    parent,
    R.layout.view_regular_coupon_list_horizontal_layout
) {

    /**
     * Shared by init, the click listener and trackCampaign.
     */
    private lateinit var baseAdapter: BaseRecyclerAdapter<CampaignType>
    /**
     * Set to true at the end of init and cleared by the first scroll callback.
     */
    private var isFirstTimeLoading = false
    /**
     * Id of the last item passed on, stored as text; when no item is found it becomes "null".
     */
    private var pageSelectedSentId: String = ""

    init {
        itemView.invisible()
        // Each pair registers a value class and maps it to the view holder class the factory
        // builds for it.
        baseAdapter = BaseRecyclerAdapter<CampaignType>(RegularCouponViewHolderFactory(context)).apply {
            valueClassTypes.add(Campaign::class.java)
            viewHolderFactory.boundViewHolders[Campaign::class.java] =
                RegularHorizontalCouponListViewHolder::class.java
            valueClassTypes.add(ImageLink::class.java)
            viewHolderFactory.boundViewHolders[ImageLink::class.java] =
                RegularHorizontalImageLinkViewHolder::class.java
            valueClassTypes.add(AdManagerCampaign::class.java)
            viewHolderFactory.boundViewHolders[AdManagerCampaign::class.java] =
                RegularHorizontalAdManagerCampaignViewHolder::class.java
            setMillisIntervalToAvoidDoubleClick(1500)
            // A position with no item is ignored.
            setItemClickListener { position, _ ->
                baseAdapter.getItem(position)?.run(onClickItemCallback)
            }
        }

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        with(itemView.couponsHorizontalRecyclerView) {
            adapter = baseAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll, including small drags, so the tracking itself must
                    // skip duplicates.
                    trackCampaign(linearLayoutManager, onPageSelectedCallback)
                }
            })
        }
        // Snaps the list so that scrolling settles on item boundaries.
        ItemSnapHelper().attachToRecyclerView(itemView.couponsHorizontalRecyclerView)
        isFirstTimeLoading = true
        pageSelectedSentId = ""
    }

    // Reports the first visible campaign once, then every newly shown last visible campaign
    private fun trackCampaign(
        linearLayoutManager: LinearLayoutManager,
        onPageSelectedCallback: (CampaignType) -> Unit
    ) {
        // Only the first scroll event reports the first visible item, so the item shown at the
        // start is counted once.
        if (isFirstTimeLoading){
            (linearLayoutManager.findFirstVisibleItemPosition().run(baseAdapter::getItem))?.run(onPageSelectedCallback)
            isFirstTimeLoading = false
        }
        // With "A" already sent, further scrolls that leave A last visible send nothing; when B
        // becomes last visible, B is sent and "B" is stored.
        linearLayoutManager.findLastVisibleItemPosition().run(baseAdapter::getItem).run {
            if ((this?.id) != pageSelectedSentId) {
                this?.run(onPageSelectedCallback)
                pageSelectedSentId = (this?.id).toString()
            }
        }
    }

    override fun bindTo(value: RegularCategoryCouponList, position: Int) {
        // Undoes the GONE set by an earlier empty bind when this holder is reused for a row with
        // content.
        if (itemView.visibility == View.GONE) itemView.invisible()
        when {
            // Ad-manager ids take priority over campaigns, and ad rows show no title.
            value.adManagerList.isNotEmpty() -> {
                itemView.categoryName.gone()
                baseAdapter.addAll(value.adManagerList.mapAdManagerType(value.country))
            }
            value.campaignList.isNotEmpty() -> {
                itemView.categoryName.visible()
                itemView.categoryName.text = value.title
                baseAdapter.addAll(value.campaignList.mapCampaignType())
            }
            else -> {
                // A row with neither list is removed from the layout rather than left blank.
                itemView.visibility = View.GONE
            }
        }
    }

    /**
     * Turns each id into an AdManagerCampaign carrying the row's country, which the ad holders use
     * as ad unit id and targeting.
     */
    private fun List<String>.mapAdManagerType(country: String): List<CampaignType> {
        return map { id ->
            AdManagerCampaign(id, country)
        }
    }

    /**
     * Campaigns of IMAGE kind become ImageLink so that the adapter routes them to the image-link
     * holder; every other kind stays a Campaign.
     */
    private fun List<Campaign>.mapCampaignType(): List<CampaignType> {
        return map { campaign ->
            when (campaign.kind) {
                TypeCoupon.IMAGE -> ImageLink(
                    id = campaign.id,
                    src = campaign.image,
                    link = campaign.link
                )
                else -> campaign
            }
        }
    }
}

/**
 * Looks up the row title view and throws if the layout lacks it.
 */
private val android.view.View.categoryName: android.widget.TextView get() = findViewById(R.id.categoryName)!!
/**
 * Looks up the inner horizontal list and throws if the layout lacks it.
 */
private val android.view.View.couponsHorizontalRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.couponsHorizontalRecyclerView)!!
