/*
 * Renders one nutrient row: it copies the name, unit, amount and percent text from the bound
 * value, then runs a ring animation sized by the percent. The same percent string feeds both the
 * label and the ring.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemNutritionalInfoBinding
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoValue
import com.torravio.mcdonaldsbr.plugin.custom.RingAnimation
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_nutritional_info)
abstract class NutritionalInfoValueModel : EpoxyViewHolderModel<NutritionalInfoValueModel.NutritionalInfoValuHolder>(R.layout.item_nutritional_info) {

    @EpoxyAttribute
    var model: NutritionalInfoValue? = null

    override fun bind(holder: NutritionalInfoValuHolder) {
        with(holder.binding) {
            textName.text = model?.name
            textUnit.text = model?.unit
            textAmount.text = model?.amount
            textPercentage.text = model?.percent

            try {
                // The percent must parse as a plain integer. "25" gives 25, while "25%" or "2.5"
                // gives null from toIntOrNull, and that null goes through orZero.
                RingAnimation(viewRing, model?.percent?.toIntOrNull().orZero()).apply {
                    // This value is in milliseconds, since startAnimation takes an Android view
                    // Animation. A fresh animation starts on every bind, including rebinds of
                    // recycled rows.
                    duration = 1500
                }.also {
                    viewRing.startAnimation(it)
                }
            } catch (ex: java.lang.Exception) {
                // The ring animation is decorative; failures are ignored.
            }

        }
    }

    class NutritionalInfoValuHolder : KotlinEpoxyHolder<ItemNutritionalInfoBinding>() {
        override val getBinding: (View) -> ItemNutritionalInfoBinding = ItemNutritionalInfoBinding::bind
    }
}
