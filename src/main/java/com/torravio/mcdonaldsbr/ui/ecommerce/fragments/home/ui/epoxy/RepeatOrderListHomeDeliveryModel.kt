/*
 * Epoxy model that shows a repeat-order card list inside a ComposeView inflated from the shared
 * compose layout. The holder binds that view, and bind sets its Compose content from the current
 * model items and the two click callbacks given at construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewBaseComposeBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.RepeatOrderCardListSection
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class RepeatOrderListHomeDeliveryModel(
  private val onItemClick: (RepeatOrderHomeDeliveryItem) -> Unit,
  private val onClickShowMore: () -> Unit,
) : EpoxyViewHolderModel<RepeatOrderListHomeDeliveryModel.RepeatOrderHomeDeliveryHolder>(R.layout.view_base_compose) {

  /**
   * Read only when bind runs; if it is null, the section is composed with an empty list.
   */
  var model: RepeatOrderListHomeDeliveryItem? = null

  override fun bind(holder: RepeatOrderHomeDeliveryHolder) {
    val view = holder.binding.composeView
    // Disposes the composition when the view leaves the window or is released from the recycled
    // pool, so a reused holder does not keep its old composition.
    view.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    )
    view.setContent {
      RepeatOrderCardListSection(
        orders = model?.items ?: emptyList(),
        onClickItem = onItemClick,
        onClickShowMore = onClickShowMore,
      )
    }
  }

  class RepeatOrderHomeDeliveryHolder : KotlinEpoxyHolder<ViewBaseComposeBinding>() {
    /**
     * Binds the inflated layout so bind can reach its composeView.
     */
    override val getBinding: (View) -> ViewBaseComposeBinding = ViewBaseComposeBinding::bind
  }
}
