/*
 * Shows an ad unit as a 320 by 100 dp banner in a list cell. Each bind destroys the
 * AdManagerAdView that the recycled holder kept from its last bind, builds a fresh one for the
 * current AdManagerCampaign, targets the request by country and loads it. The holder's adView
 * field carries that view from one bind to the next.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy

import android.view.View
import android.widget.RelativeLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewAdmanagerLayoutTransparentBackgroundBinding
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.initListeners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.promotions_domain.campaign.AdManagerCampaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import java.util.Locale

@EpoxyModelClass
abstract class RegularAdManagerModel(
  private val onClickItemCallback: (model: CampaignType) -> Unit
) : EpoxyViewHolderModel<RegularAdManagerModel.RegularAdManagerHolder>(R.layout.view_admanager_layout_transparent_background) {

  @EpoxyAttribute
  var model: AdManagerCampaign? = null

  override fun bind(holder: RegularAdManagerHolder) {
    val context = holder.binding.root.context

    // The country is lowercased with the device's default locale, and a null model or null country
    // becomes an empty string through orEmpty.
    val adRequest = AdManagerAdRequest.Builder()
        .addCustomTargeting(
            "country",
            listOf(model?.country.orEmpty().lowercase(Locale.getDefault()))
        )
        .build()

    // Clearing the container and making it visible again undoes an earlier bind's gone() call and
    // removes that bind's old ad view before the new one is made.
    holder.adView?.destroy()
    holder.binding.publisherAdView.removeAllViews()
    holder.binding.publisherAdView.visibility = View.VISIBLE
    val adView = AdManagerAdView(context)
    holder.adView = adView

    adView.setAdSizes(AdSize(AD_VIEW_WIDTH, AD_VIEW_HEIGHT))
    adView.adUnitId = model?.id.orEmpty()

    // The first callback adds the view to the container and then sets its minimum height in
    // pixels. For example, 100 dp at density 2.625 gives 262.5, which is truncated to 262.
    adView.initListeners({
      holder.binding.publisherAdView.addView(adView)
      val scale = context.resources.displayMetrics.density
      val height = AD_VIEW_HEIGHT * scale // convert dp to pixels
      adView.minimumHeight = height.toInt()
      adView.centerInParent()
    }, {
      holder.binding.publisherAdView.gone()
    })

    adView.loadAd(adRequest)

    holder.binding.apply {
      root.setOnClickListener {
        model?.let { model ->
          onClickItemCallback(model)
        }
      }
    }
  }

  private fun View.centerInParent() {
    // The cast needs layoutParams that come from a RelativeLayout parent, so this is called only
    // after addView.
    this.layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
      addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
    }
  }

  inner class RegularAdManagerHolder : KotlinEpoxyHolder<ViewAdmanagerLayoutTransparentBackgroundBinding>() {
    var adView: AdManagerAdView? = null
    override val getBinding: (View) -> ViewAdmanagerLayoutTransparentBackgroundBinding =
        ViewAdmanagerLayoutTransparentBackgroundBinding::bind
  }

  companion object {
    private const val AD_VIEW_WIDTH = 320
    private const val AD_VIEW_HEIGHT = 100
  }
}
