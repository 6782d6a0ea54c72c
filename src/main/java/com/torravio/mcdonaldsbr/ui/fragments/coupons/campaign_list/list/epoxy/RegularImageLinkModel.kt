/*
 * Binds one image-link tile in the same layout as the coupon tile, loads its image from src, and
 * passes the ImageLink itself, as a CampaignType, to the click callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewRegularCouponLayoutBinding
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink

@EpoxyModelClass
abstract class RegularImageLinkModel(
    private val onClickItemCallback: (CampaignType) -> Unit,
) : EpoxyViewHolderModel<RegularImageLinkModel.RegularImageLinkHolder>(
    R.layout.view_regular_coupon_layout
) {

    inner class RegularImageLinkHolder : KotlinEpoxyHolder<ViewRegularCouponLayoutBinding>() {
        override val getBinding: (View) -> ViewRegularCouponLayoutBinding =
            ViewRegularCouponLayoutBinding::bind
    }

    /**
     * Bound by Epoxy. It stays null until set, and while it is null the tile ignores clicks.
     */
    @EpoxyAttribute
    var model: ImageLink? = null

    override fun bind(holder: RegularImageLinkHolder) {
        val binding = holder.binding

        // A null model or null src passes null to load, and there is no fallback image. The same
        // drawable fills both placeholder arguments.
        binding.regularCouponImageView.load(
            model?.src,
            R.drawable.placeholder_mcd2,
            R.drawable.placeholder_mcd2
        )

        // The ImageLink is handed to the callback unchanged, which type-checks because ImageLink
        // is a CampaignType.
        binding.root.setOnClickListener {
            model?.let(onClickItemCallback)
        }
    }
}
