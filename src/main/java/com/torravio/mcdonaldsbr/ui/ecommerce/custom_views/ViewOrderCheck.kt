/*
 * Base view that keeps its Checkable state in the View's activated flag, so checking and toggling
 * change isActivated and any state_activated selectors follow; subclasses do the drawing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

abstract class ViewOrderCheck  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {
    override fun setChecked(checked: Boolean) {
        isActivated = checked
    }

    override fun isChecked(): Boolean {
        return isActivated
    }

    override fun toggle() {
        isActivated = !isActivated
    }
}
