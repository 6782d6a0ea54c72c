/*
 * Builds and binds one home section row. The constructor gives the row's layout a fixed height,
 * and bindTo picks an icon and a label from the section's type. When the section has no name or no
 * icon URL, it falls back to drawable and string resources.
 */
package com.torravio.mcdonaldsbr.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems

class SectionHomeHolder(context: Context, parent: ViewGroup, itemHeight: Int)
  : EasyViewHolder<SectionHome>(context, parent, R.layout.holder_section_home_layout) {

  private val sectionImage: ImageView
  private val sectionText: TextView

  init {
    var trueItemHeight = itemHeight

    // Without a given height, three sections share the parent's height
    if (itemHeight == 0) {
      // This rounds up. For example, a measured height of 1000 gives 334, so three rows cover the
      // parent.
      trueItemHeight = Math.ceil((parent.measuredHeight.toFloat() / 3).toDouble()).toInt()
    }
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, trueItemHeight)
    itemView.findViewById<View>(R.id.sectionLayout)!!.layoutParams = layoutParams

    sectionImage = itemView.findViewById<ImageView>(R.id.sectionImage)!!
    sectionText = itemView.findViewById<TextView>(R.id.sectionText)!!
  }

  override fun bindTo(value: SectionHome) {
    // These resource ids stay null when a branch sets the text or image directly, so the resource
    // steps at the end leave that direct value in place.
    var icon: Int? = null
    var text: Int? = null

    when (value.sectionHomeType) {
      SectionHomeType.MC_DELIVERY -> {
        icon = R.drawable.ic_mcentrega
        text = R.string.menu_section_mcentrega
      }
      SectionHomeType.COUPONS -> {
        icon = R.drawable.ic_vouchers

        // A non-empty name replaces the default coupons label.
        if (value.name.isNotEmpty()) {
          sectionText.text = value.name
        } else {
          text = R.string.menu_section_cuopons
        }
      }
      SectionHomeType.PRODUCTS -> {
        icon = R.drawable.ic_products
        text = R.string.menu_section_products
      }
      SectionHomeType.RESTAURANTS -> {
        icon = R.drawable.ic_restaurants
        text = R.string.menu_section_restaurants
      }
      SectionHomeType.WEBVIEW_AREA -> {
        sectionText.text = value.name

        // A remote icon falls back to the static webview-area menu icon on error. A local drawable
        // is used only when there is no URL.
        if (value.iconUrl.isNotEmpty()) {
          sectionImage.load(value.iconUrl, errorResId = StaticMenuItems.MENU_WEBVIEW_AREA.icon)
        } else {
          icon = R.drawable.ic_menu_institutional
        }
      }
      else -> {
      }
    }

    icon?.let {
      sectionImage.load(it)
    }

    text?.let {
      sectionText.setText(it)
    }
  }
}
