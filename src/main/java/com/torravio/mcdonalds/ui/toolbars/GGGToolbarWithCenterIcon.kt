/*
 * Toolbar variant whose override supplies a layout with a center image; because the base init
 * inflates that layout, setCenterLogo can find toolbarCenterIcon by id, and it returns the base
 * type so chaining continues.
 */
package com.torravio.mcdonalds.ui.toolbars

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.torravio.mcdonalds.R

class GGGToolbarWithCenterIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : GGGToolbar(context, attrs) {

    override fun retrieveToolbarLayout() = R.layout.toolbar_center_icon_layout

    fun setCenterLogo (@DrawableRes logoId: Int) : GGGToolbar {
        requireViewById<ImageView>(R.id.toolbarCenterIcon).setImageResource(logoId)
        return this
    }


}
