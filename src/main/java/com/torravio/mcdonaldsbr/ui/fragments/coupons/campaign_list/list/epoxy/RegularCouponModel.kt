/*
 * Binds one coupon tile that shows a campaign's image and passes the Campaign itself, as a
 * CampaignType, to the click callback.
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
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

@EpoxyModelClass
abstract class RegularCouponModel(
    private val onClickItemCallback: (CampaignType) -> Unit,
) : EpoxyViewHolderModel<RegularCouponModel.RegularCouponHolder>(
    R.layout.view_regular_coupon_layout
) {

    inner class RegularCouponHolder : KotlinEpoxyHolder<ViewRegularCouponLayoutBinding>() {
        override val getBinding: (View) -> ViewRegularCouponLayoutBinding =
            ViewRegularCouponLayoutBinding::bind
    }

    /**
     * Bound by Epoxy. It stays null until set, and while it is null the tile loads no image source
     * and ignores clicks.
     */
    @EpoxyAttribute
    var model: Campaign? = null

    override fun bind(holder: RegularCouponHolder) {
        // A null smallImage skips the fallback and passes null to load. The same drawable is given
        // for both placeholder arguments.
        val binding = holder.binding

        // An empty small image falls back to the full image.
        binding.regularCouponImageView.load(
            model?.smallImage?.ifEmpty { model?.image },
            R.drawable.placeholder_mcd2,
            R.drawable.placeholder_mcd2
        )

        // Passing the Campaign straight to the callback type-checks only because Campaign is a
        // CampaignType.
        binding.root.setOnClickListener {
            model?.let(onClickItemCallback)
        }
    }
}
