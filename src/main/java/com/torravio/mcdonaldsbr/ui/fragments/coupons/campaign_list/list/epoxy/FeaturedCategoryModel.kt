/*
 * An Epoxy model for one category row of featured campaigns, shown in a view pager with a page
 * indicator. The row owns a nested FeaturedCampaignController whose adapter feeds the pager.
 * Before a click from that controller reaches onClickItemCallback, the category's title and id are
 * added to it. Page changes report the item at the selected position. On bind, Ad Manager entries
 * take priority over campaigns, and the row is hidden when both lists are empty.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponListHorizontalLayoutBinding
import com.torravio.mcdonaldsbr.extensions.onPageSelected
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

abstract class FeaturedCategoryModel(
    private val onClickItemCallback: (
        type: CampaignType,
        categoryTitle: String,
        categoryId: String
    ) -> Unit,
    private val onPageSelectedCallback: (type: CampaignType) -> Unit
) : EpoxyViewHolderModel<FeaturedCategoryModel.FeaturedCategoryHolder>(R.layout.view_featured_coupon_list_horizontal_layout) {

    var model: FeaturedCategoryCouponList? = null

    /**
     * Created lazily, once per model instance. The model is read when a click happens rather than
     * when the controller is built, and a null title or id is passed on as an empty string.
     */
    private val controller: FeaturedCampaignController by lazy {
        FeaturedCampaignController { campaignType ->
            val categoryTitle = model?.title ?: ""
            val categoryId = model?.id
            onClickItemCallback(campaignType, categoryTitle, categoryId ?: "")
        }
    }

    inner class FeaturedCategoryHolder : KotlinEpoxyHolder<ViewFeaturedCouponListHorizontalLayoutBinding>() {

        override val getBinding: (View) -> ViewFeaturedCouponListHorizontalLayoutBinding
            get() = ViewFeaturedCouponListHorizontalLayoutBinding::bind

    }

    override fun bind(holder: FeaturedCategoryHolder) = holder.binding.run {
        featuredCouponsViewPager.setAdapter(controller.adapter)
        featuredCouponsViewPager.onPageSelected {
            // The selected page position is used directly as an index into the controller's items.
            onPageSelectedCallback(controller.items[it])
        }
        indicator.bindViewPager(featuredCouponsViewPager)
        root.visibility = View.VISIBLE
        when {
            // If both lists are non-empty, the Ad Manager list wins and the campaigns are not
            // shown; the model's country goes to the mapper with it.
            model?.adManagerList.isNullOrEmpty().not() -> {
                controller.items =
                    mapAdManagerType(model?.adManagerList ?: emptyList(), model?.country ?: "")
            }

            model?.campaignList.isNullOrEmpty().not() -> {
                controller.items = mapCampaignType(model?.campaignList ?: emptyList())
            }

            else -> {
                // With neither list present the whole row is hidden. It is made visible again above
                // when the view is reused.
                root.visibility = View.GONE
            }
        }
    }
}
