/*
 * Adds backend-defined entries to an Android menu and fills in their icons asynchronously through
 * Glide, from a remote URL or a local resource, once each bitmap has loaded; a second helper marks
 * a menu item as checked.
 */
package com.torravio.mcdonaldsbr.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.CustomAppMenuItem

fun Menu.bindMenuItem(activity: Activity, menuItem: BackendAppMenuItem) {

    // The entry is added without an icon; its icon arrives later through the Glide target below.
    add(Menu.NONE, menuItem.id, Menu.NONE, menuItem.name)

    // Without a remote icon URL the item is expected to carry a local icon resource
    Glide.with(activity).asBitmap()
        .load(
            if (menuItem.urlIcon.isBlank())
                (menuItem as CustomAppMenuItem).iconId
            else
                menuItem.urlIcon
        ).into(
            object : CustomTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The icon goes to the item at index position, not by id, so a position
                    // outside 0 until size(), such as 3 in a three-item menu, is skipped.
                    if (menuItem.position >= 0 && menuItem.position < size()) {
                        getItem(menuItem.position).icon = BitmapDrawable(activity.resources, resource)
                    }
                }
            }
        )
}

fun MenuItem.checked() {
    isChecked = true
}
