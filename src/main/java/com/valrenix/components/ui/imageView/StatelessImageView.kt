/*
 * Shows one image from a model, taking it from a URL, a drawable resource name or a placeholder,
 * and runs the model's click action when tapped.
 */
package com.valrenix.components.ui.imageView

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.valrenix.components.extensions.getResourceIdentifier
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.base.execute
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

class StatelessImageView(
    context: Context,
    model: StatelessImageComponentViewModelModel,
    viewModel: DynamicRequestViewModel? = null
) : AppCompatImageView(context) {
    init {
        setUpStyle(model)
        // The safe calls mean a tap does nothing when the model has no click event or no action
        // type.
        setOnClickListener { model.clickEvent?.actionType?.execute(context, model.clickEvent.settings, viewModel = viewModel, state = model.screenState) }
        // Load from the URL, else from the named drawable resource, else fall back to the placeholder
        model.resourceUrl?.let {
            // Glide loads the URL asynchronously and sets the result on this view when it arrives.
            Glide.with(context)
                .load(it)
                .into(this)
        } ?: run {
            model.resourceId?.let {
                // resourceId is a resource name, looked up as an identifier of type "drawable".
                setImageDrawable(AppCompatResources.getDrawable(context, getResourceIdentifier(context, it, "drawable")))
            } ?: run {
                setImageDrawable(AppCompatResources.getDrawable(context, model.placeholder))
            }
        }
    }
}
