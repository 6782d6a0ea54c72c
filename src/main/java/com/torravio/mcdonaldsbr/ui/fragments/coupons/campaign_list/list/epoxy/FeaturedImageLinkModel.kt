/*
 * Shows one ImageLink as a featured card, reusing the featured coupon layout and binding: bind
 * loads the link's src into the card image and sends a click on the card root, with that
 * ImageLink, to the callback given at construction.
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
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink

@EpoxyModelClass
abstract class FeaturedImageLinkModel(
  private val onClickItemCallback: (model: CampaignType) -> Unit
) : EpoxyViewHolderModel<FeaturedImageLinkModel.FeaturedImageLinkHolder>(R.layout.view_featured_coupon_layout) {

  @EpoxyAttribute
  var model: ImageLink? = null

  override fun bind(holder: FeaturedImageLinkHolder) {
    with(holder.binding) {
      // A null model hands load a null source; the same placeholder drawable fills both drawable
      // arguments.
      featuredCouponImageView.load(
          model?.src,
          R.drawable.placeholder_mcd2,
          R.drawable.placeholder_mcd2
      )

      root.setOnClickListener {
        // Clicks while model is null are ignored.
        model?.let { model ->
          onClickItemCallback(model)
        }
      }
    }
  }

  inner class FeaturedImageLinkHolder : KotlinEpoxyHolder<ViewFeaturedCouponLayoutBinding>() {
    override val getBinding: (View) -> ViewFeaturedCouponLayoutBinding = ViewFeaturedCouponLayoutBinding::bind
  }
}
