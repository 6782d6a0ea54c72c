/*
 * Exposes three global navigation actions for this screen, each forwarded unchanged to
 * NavGraphDirections with its argument defaulting to null. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.norvevex.mcdonalds.surveys.ui

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

class SurveyHomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections {
            return NavGraphDirections.actionGlobalProductMenuDetail(args)
        }
        fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections {
            return NavGraphDirections.actionGlobalProductMenuCombo(args)
        }
        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
                NavDirections {
            return NavGraphDirections.actionGlobalProductNutritionalInfo(args)
        }
    }
}
