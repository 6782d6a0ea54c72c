/*
 * Implements Checkable by storing the checked state in the view's activated flag, so
 * activated-state drawables and selectors reflect whether the view is checked.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

abstract class ViewOrderCheck @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    override fun setChecked(checked: Boolean) { isActivated = checked }
    override fun isChecked(): Boolean = isActivated
    override fun toggle() { isActivated = !isActivated }
}
