/*
 * Shows one Campaign as a featured coupon card in an Epoxy list: bind loads the campaign's image
 * into the card and sends a click on the card root, with that campaign, to the callback given at
 * construction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewFeaturedCouponLayoutBinding
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType

@EpoxyModelClass
abstract class FeaturedCouponModel(
  private val onClickItemCallback: (model: CampaignType) -> Unit
) : EpoxyViewHolderModel<FeaturedCouponModel.FeaturedCouponHolder>(R.layout.view_featured_coupon_layout) {

  @EpoxyAttribute
  var model: Campaign? = null

  override fun bind(holder: FeaturedCouponHolder) {
    // Only an empty largeImage falls back to image; a null largeImage or a null model hands load a
    // null source. The same placeholder drawable fills both drawable arguments.
    with(holder.binding) {
      // Falls back to the regular image when the large one is empty
      featuredCouponImageView.load(
          model?.largeImage?.ifEmpty { model?.image },
          R.drawable.placeholder_mcd2,
          R.drawable.placeholder_mcd2
      )

      root.setOnClickListener {
        // A click while model is null calls nothing.
        model?.let { model ->
          onClickItemCallback(model)
        }
      }
    }
  }

  inner class FeaturedCouponHolder : KotlinEpoxyHolder<ViewFeaturedCouponLayoutBinding>() {
    override val getBinding: (View) -> ViewFeaturedCouponLayoutBinding = ViewFeaturedCouponLayoutBinding::bind
  }
}
