/*
 * Draws a checkbox as a Glide-loaded icon followed by an optional child view built from the model.
 * Unlike the payment row, it keeps its own checked state: every click flips it, reports the new
 * value through onCheckedChange, then reloads the matching icon.
 */
package com.valrenix.components.ui.checkbox

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.base.spaceOnly
import com.valrenix.components.models.checkbox.CheckBoxComponentViewModel
import com.valrenix.components.ui.factories.createViewWithModel

class CheckBoxView(
    context: Context,
    val lifecycle: Lifecycle,
    private val model: CheckBoxComponentViewModel
) : LinearLayout(context) {

    private var isChecked: Boolean = false
    private val child = model.children?.let { createViewWithModel(context, lifecycle, it) }
    private val imageView = AppCompatImageView(context)
    init {
        gravity = Gravity.CENTER_VERTICAL
        // Styles the icon from the checkbox model but with only a right margin of 12, which spaces
        // it from the child view.
        imageView.setUpStyle(
            model = model.copy(margin = spaceOnly(right = 12))
        )
        model.unSelectedIconSource?.run {
            Glide.with(context).load(this).into(imageView)
        }
        setOnClickListener { toggleChecked() }
        addViews()
    }

    private fun addViews() {
        addView(imageView)
        child?.let { addView(it) }
    }

    private fun toggleChecked() {
        isChecked = !isChecked
        model.onCheckedChange?.invoke(isChecked)
        updateImageDrawable()
    }

    private fun updateImageDrawable() {
        (if (isChecked) model.selectedIconSource else model.unSelectedIconSource)?.run {
            Glide.with(context).load(this).into(imageView)
        }
    }
}
