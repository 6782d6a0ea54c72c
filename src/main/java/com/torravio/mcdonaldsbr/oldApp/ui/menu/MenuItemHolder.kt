/*
 * Fills one navigation menu row from a MenuItem with a title, an image from a URL or a drawable
 * resource, the selected state and a news badge.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class MenuItemHolder(context: Context, parent: ViewGroup) : BaseViewHolder<MenuItem>(context, parent, R.layout.item_menu_holder) {

  override fun bindTo(value: MenuItem, position: Int) {

    itemView.findViewById<TextView>(R.id.menuTitle)!!.text = value.title

    // A non-empty URL wins over the resource id, and when neither is set, the image view and its
    // padding are left as they were.
    if (!value.imageUrl.isNullOrEmpty()) {
      itemView.findViewById<ImageView>(R.id.menuImage)!!.load(value.imageUrl, 0, StaticMenuItems.MENU_WEBVIEW_AREA.icon )
      // The padding shrinks as screen density rises. With a density of 2.0 it is 25 px; with 3.0
      // it is 16 px after truncation.
      val padding = (50 / Resources.getSystem().displayMetrics.density).toInt()
      itemView.findViewById<ImageView>(R.id.menuImage)!!.setPadding(padding, padding, padding, padding)

    }
    else if (value.imageResourceId != 0) {
      itemView.findViewById<ImageView>(R.id.menuImage)!!.load(value.imageResourceId, 0, StaticMenuItems.MENU_WEBVIEW_AREA.icon)
      // Resets padding so that a recycled row that last showed a URL image does not keep that
      // inset.
      itemView.findViewById<ImageView>(R.id.menuImage)!!.setPadding(0, 0, 0, 0)
    }

    // The title and the indicator share the item's selected flag so both restyle together, and the
    // badge uses GONE when hidden, so it takes no space.
    itemView.findViewById<TextView>(R.id.menuTitle)!!.isSelected = value.selected
    itemView.findViewById<ImageView>(R.id.menuSelected)!!.isSelected = value.selected
    itemView.findViewById<TextView>(R.id.tv_budget)!!.visibility = if (value.isHasNews) View.VISIBLE else View.GONE

  }
}
