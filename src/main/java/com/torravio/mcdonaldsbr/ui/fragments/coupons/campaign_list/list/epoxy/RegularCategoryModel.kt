/*
 * Binds one horizontally scrolling, snapping row of the coupon campaign list and fills it from
 * either the ad manager list or the campaign list of its RegularCategoryCouponList. A lazily
 * created RegularCampaignController supplies the adapter and holds the mapped items. Clicks on
 * those items are forwarded with this category's title and id. Scroll events run trackCampaign,
 * which reports newly visible items through onPageSelectedCallback. The tracking fields live on
 * the model instance and bind never resets them, so they carry over when the same model is bound
 * again.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewRegularCouponListHorizontalLayoutBinding
import com.torravio.mcdonaldsbr.extensions.onScrolled
import com.torravio.mcdonalds.ui.recyclerviews.snap.ItemSnapHelper
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.invisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

@EpoxyModelClass
abstract class RegularCategoryModel(
    private val onClickItemCallback: (CampaignType, String, String) -> Unit,
    private val onPageSelectedCallback: (CampaignType) -> Unit,
) : EpoxyViewHolderModel<RegularCategoryModel.RegularCategoryHolder>(
    R.layout.view_regular_coupon_list_horizontal_layout
) {

    inner class RegularCategoryHolder : KotlinEpoxyHolder<ViewRegularCouponListHorizontalLayoutBinding>() {
        override val getBinding: (View) -> ViewRegularCouponListHorizontalLayoutBinding =
            ViewRegularCouponListHorizontalLayoutBinding::bind
    }

    @EpoxyAttribute
    var model: RegularCategoryCouponList? = null

    /**
     * Stays true until the first scroll event that finds items, so the first visible item is
     * reported only once per model instance.
     */
    private var isFirstTimeLoading = true
    /**
     * Holds the id of the item last reported as the last visible one, so scrolling within the same
     * item sends nothing.
     */
    private var pageSelectedSentId: String = ""

    /**
     * Created once per model, so every bind reuses the same adapter and items. The click lambda
     * reads model when the click happens, so it uses the attribute bound at that moment and falls
     * back to empty strings when the model or its fields are null.
     */
    private val controller by lazy {
        RegularCampaignController { campaignType: CampaignType ->
            val categoryDismissed = model?.title ?: ""
            val categoryId = model?.id ?: ""
            onClickItemCallback(campaignType, categoryDismissed, categoryId)
        }
    }

    override fun bind(holder: RegularCategoryHolder) {
        val binding = holder.binding

        // Each bind starts with the row invisible, still taking up its space. Only the empty case
        // below collapses it to GONE.
        binding.root.invisible()

        val linearLayoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )

        binding.couponsHorizontalRecyclerView.adapter = controller.adapter

        binding.couponsHorizontalRecyclerView.layoutManager = linearLayoutManager

        binding.couponsHorizontalRecyclerView.onScrolled {
            trackCampaign(linearLayoutManager, onPageSelectedCallback)
        }

        // A fling listener left by an earlier bind of this view means a snap helper is already in
        // place, so a second one is not attached.
        if (binding.couponsHorizontalRecyclerView.onFlingListener == null) {
            ItemSnapHelper().attachToRecyclerView(binding.couponsHorizontalRecyclerView)
        }

        when {
            // Ads take precedence. If both lists have items, only the ads are shown and the
            // category name is hidden. If neither has items, the whole row is set to GONE and the
            // controller keeps its previous items.
            model?.adManagerList.isNotNullAndNotEmpty() -> {
                binding.categoryName.gone()

                controller.items = (
                    mapAdManagerType(
                        model?.adManagerList ?: listOf(),
                        model?.country ?: ""
                    )
                )
            }
            model?.campaignList.isNotNullAndNotEmpty() -> {
                binding.categoryName.visible()

                binding.categoryName.text = model?.title
                controller.items = (
                    mapCampaignType(model?.campaignList ?: listOf())
                )
            }
            else -> binding.root.visibility = View.GONE
        }
    }

    // Reports the first visible item once, then every newly reached last visible item.
    private fun trackCampaign(
        linearLayoutManager: LinearLayoutManager,
        onPageSelectedCallback: (CampaignType) -> Unit,
    ) {
        // Without this guard, indexing below would fail when the row has no items.
        if (controller.items.isEmpty()) return
        if (isFirstTimeLoading) {
            // If no view is laid out yet, the position is -1 and is clamped to 0. This relies on
            // adapter positions matching indexes in controller.items.
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                .takeIf { it >= 0 }
                .orZero()
            onPageSelectedCallback(controller.items[firstVisibleItemPosition])
            isFirstTimeLoading = false
        }

        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            .takeIf { it >= 0 }
            .orZero()
        // Example: with items A, B and C and positions 0 to 1 visible, the first scroll reports A,
        // then B. Scrolling until C is last visible reports C. Scrolling back until B is last
        // visible reports B again, because only the last reported id is remembered.
        val currentItem = controller.items[lastVisibleItemPosition]

        if (currentItem.id != pageSelectedSentId) {
            onPageSelectedCallback(currentItem)
            pageSelectedSentId = currentItem.id
        }
    }
}
