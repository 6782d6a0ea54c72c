/*
 * Shows the loyalty product list on the home delivery screen by hosting a Compose LoyaltyAwardList
 * inside an Epoxy holder built from the view_second_base_compose layout. The caller sets model
 * before bind runs, and bind reads it again on each composition. Product taps go to the
 * constructor callback, while category taps are ignored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewSecondBaseComposeBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyProductListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardList
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class LoyaltyProductListHomeDeliveryModel(
    private val onItemClick: (LoyaltyAwardData) -> Unit,
) : EpoxyViewHolderModel<LoyaltyProductListHomeDeliveryModel.LoyaltyProductListHomeDeliveryHolder>(R.layout.view_second_base_compose) {

    /**
     * Read inside setContent, so a null model still renders, with an empty product list and the
     * default title.
     */
    var model: LoyaltyProductListHomeDeliveryItem? = null

    override fun bind(holder: LoyaltyProductListHomeDeliveryHolder) {
        holder.binding.composeView.apply {
            // Disposes the composition when the view detaches or the RecyclerView pool releases
            // it, so a recycled holder starts from a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // takeIf turns a blank title such as "  " into null, and orElse then supplies the
                // loyalty_home_prices_text resource. stringResource can be called here because
                // this lambda runs inside the composable content.
                LoyaltyAwardList(
                    products = model?.items ?: emptyList(),
                    title = model?.title?.takeIf { it.isNotBlank() }
                        .orElse { stringResource(id = R.string.loyalty_home_prices_text) },
                    showPrices = true,
                    isHome = true,
                    onClickProduct = { onItemClick(it) },
                    onClickCategory = {}
                )
            }
        }
    }

    /**
     * Binds the inflated layout through ViewSecondBaseComposeBinding::bind, which gives bind
     * access to composeView.
     */
    class LoyaltyProductListHomeDeliveryHolder : KotlinEpoxyHolder<ViewSecondBaseComposeBinding>() {
        override val getBinding: (View) -> ViewSecondBaseComposeBinding = ViewSecondBaseComposeBinding::bind
    }
}
