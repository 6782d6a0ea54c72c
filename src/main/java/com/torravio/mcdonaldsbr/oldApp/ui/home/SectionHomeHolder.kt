/*
 * Renders one SectionHome as a row with an icon and a label. The constructor fixes the row height
 * once. bindTo maps each SectionHomeType to built-in drawable and string resources, except that
 * coupon and web-area rows can take their label from the data, and web-area rows their icon URL as
 * well.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems

import kotlin.math.ceil

class SectionHomeHolder(context: Context, parent: ViewGroup, itemHeight: Int)
  : EasyViewHolder<SectionHome>(context, parent, R.layout.holder_section_home_layout) {

  /**
   * A missing id in holder_section_home_layout throws here, when the holder is built.
   */
  private val sectionImage: ImageView = itemView.findViewById(R.id.sectionImage)!!
  private val sectionText: TextView = itemView.findViewById(R.id.sectionText)!!

  init {
    // Without a given height, three items share the parent's height
    val height = if (itemHeight == 0) {
      // A parent measured at 1000 px gives 1000 / 3f = 333.33, rounded up to 334.
      ceil(parent.measuredHeight / 3f).toInt()
    } else {
      itemHeight
    }

    val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    itemView.findViewById<View>(R.id.sectionLayout)!!.layoutParams = params
  }

  override fun bindTo(value: SectionHome) {

    // Zero means no resource was chosen, so the final calls skip branches that already set the
    // text or loaded an icon.
    var textResource = 0
    var iconResource = 0

    when (value.sectionHomeType) {
      SectionHomeType.MC_DELIVERY -> {
        iconResource = R.drawable.ic_mcentrega
        textResource = R.string.menu_section_mcentrega
      }
      SectionHomeType.COUPONS -> {
        iconResource = R.drawable.ic_vouchers
        if (value.name.isNotEmpty()) {
          sectionText.text = value.name
        } else {
          textResource = R.string.menu_section_cuopons
        }
      }
      SectionHomeType.PRODUCTS -> {
        iconResource = R.drawable.ic_products
        textResource = R.string.menu_section_products
      }
      SectionHomeType.RESTAURANTS -> {
        iconResource = R.drawable.ic_restaurants
        textResource = R.string.menu_section_restaurants
      }
      SectionHomeType.WEBVIEW_AREA -> {
        sectionText.text = value.name
        if (value.iconUrl.isNotEmpty()) {
          // If the URL fails to load, the static web-area menu icon is shown instead.
          sectionImage.load(value.iconUrl, errorResId = StaticMenuItems.MENU_WEBVIEW_AREA.icon)
        } else {
          iconResource = R.drawable.ic_menu_institutional
        }
      }
    }

    if (iconResource != 0) sectionImage.load(iconResource)
    if (textResource != 0) sectionText.setText(textResource)
  }
}
