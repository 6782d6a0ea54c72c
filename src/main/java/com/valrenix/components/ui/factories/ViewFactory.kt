/*
 * Maps a component model to a new Android view by its runtime type, and returns null for a null
 * model or any unlisted type. Constructors receive the context and, for many types, the lifecycle
 * and the optional DynamicRequestViewModel. Some branches also register the new view as an
 * observer of the lifecycle before returning it. Containers and grids whose model sets scroll are
 * wrapped by the two private helpers. The wrapper is a HorizontalScrollView or a ScrollView,
 * chosen by orientation, and it takes the model's width and height.
 */
package com.valrenix.components.ui.factories

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView

import androidx.lifecycle.Lifecycle

import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.button.StateButtonComponentViewModelModel
import com.valrenix.components.models.button.StatelessButtonComponentViewModelModel
import com.valrenix.components.models.cardExpirationDateEditText.CardExpirationDateEditTextComponentViewModelModel
import com.valrenix.components.models.cardNumberEditText.CardNumberEditTextComponentViewModelModel
import com.valrenix.components.models.cardTitleItem.CardPaymentMethodItemTitle
import com.valrenix.components.models.checkbox.CheckBoxComponentViewModel
import com.valrenix.components.models.container.BaseContainerComponentViewModel
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.container.StateContainerComponentViewModel
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.container.StatelessContainerStackComponentViewModel
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.dropdown.InstallmentsDropdownComponentViewModel
import com.valrenix.components.models.editText.StateEditTextComponentViewModelModel
import com.valrenix.components.models.editText.StatelessEditTextComponentViewModelModel
import com.valrenix.components.models.gridView.GridOrientation
import com.valrenix.components.models.gridView.StatelessGridViewModelModel
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.paymentMethod.PaymentMethodComponentViewModel
import com.valrenix.components.models.phoneInput.StatelessPhoneInputViewModelModel
import com.valrenix.components.models.radioGroup.StateRadioGroupComponentViewModel
import com.valrenix.components.models.radioGroup.StatelessRadioGroupComponentViewModel
import com.valrenix.components.models.separator.SeparatorViewModelModel
import com.valrenix.components.models.spanText.StatelessSpanTextComponentViewModelModel
import com.valrenix.components.models.text.StateTextComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import com.valrenix.components.models.waiting.StateWaitingComponentViewModel
import com.valrenix.components.models.webView.StatelessWebViewComponentViewModel
import com.valrenix.components.ui.button.StateButtonComponent
import com.valrenix.components.ui.button.StatelessButtonComponent
import com.valrenix.components.ui.cardExpirationDateEditText.CardExpirationDateTextView
import com.valrenix.components.ui.cardNumberEditText.CardNumberEditTextView
import com.valrenix.components.ui.cardTitleItem.CardPaymentMethodItemTitleView
import com.valrenix.components.ui.checkbox.CheckBoxView
import com.valrenix.components.ui.container.BaseContainerView
import com.valrenix.components.ui.container.StackContainerView
import com.valrenix.components.ui.container.StateContainerView
import com.valrenix.components.ui.container.StatelessContainerView
import com.valrenix.components.ui.dropdown.StatelessDropdownView
import com.valrenix.components.ui.dropdown.StatelessInstallmentsDropdownView
import com.valrenix.components.ui.editText.StateEditTextView
import com.valrenix.components.ui.editText.StatelessEditTextView
import com.valrenix.components.ui.gridView.StatelessGridViewComponentView
import com.valrenix.components.ui.imageView.StatelessImageView
import com.valrenix.components.ui.paymentMethod.PaymentMethodView
import com.valrenix.components.ui.phoneInput.PhoneInputView
import com.valrenix.components.ui.radioGroup.StateRadioGroupView
import com.valrenix.components.ui.radioGroup.StatelessRadioGroupView
import com.valrenix.components.ui.separator.SeparatorView
import com.valrenix.components.ui.spanText.StatelessSpanTextView
import com.valrenix.components.ui.text.StateTextView
import com.valrenix.components.ui.text.StatelessTextView
import com.valrenix.components.ui.waiting.StateWaitingView
import com.valrenix.components.ui.webView.StatelessWebViewComponentView
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

/**
 * The when tests its is-checks from top to bottom, so a model whose class matches two checks gets
 * the first branch. A null model or any unlisted type falls to else and yields null. viewModel
 * defaults to null and is passed only to constructors that take it. In branches using also, the
 * view is added to the lifecycle's observers after construction, and that same view is returned.
 */
fun createViewWithModel(
    context: Context,
    lifecycle: Lifecycle,
    model: ComponentViewModel?,
    viewModel: DynamicRequestViewModel? = null
): View? = when (model) {
    is StatelessTextComponentViewModelModel ->
        StatelessTextView(context, model)
    is StatelessEditTextComponentViewModelModel ->
        StatelessEditTextView(context, model, lifecycle)
    is StatelessContainerComponentViewModel -> {
        // Unlike the state container below, this container is not registered as a lifecycle
        // observer. Only the scroll flag decides whether it is returned bare or wrapped.
        val containerView = StatelessContainerView(context, lifecycle, model, viewModel)
        // When scroll is true the caller gets the scroll wrapper, not the container. A cast of the
        // result to StatelessContainerView therefore holds only when scroll is false.
        if(model.scroll) addContainerScrollView(context, model, containerView) else containerView
    }
    is StatelessContainerStackComponentViewModel ->
        StackContainerView(context, lifecycle, model, viewModel)
    is StatelessRadioGroupComponentViewModel ->
        StatelessRadioGroupView(context, lifecycle, model, viewModel)
    is StatelessGridViewModelModel ->{
        // Grids follow the same pattern as containers but use their own wrapper helper, because
        // the scroll direction comes from main_axies rather than from a container orientation.
        val gridView = StatelessGridViewComponentView(context, lifecycle, model, viewModel)
        if(model.scroll) addGridScrollView(context, model, gridView) else gridView
    }
    is StatelessButtonComponentViewModelModel ->
        StatelessButtonComponent(context, model, viewModel)
    is StatelessImageComponentViewModelModel ->
        StatelessImageView(context, model, viewModel)
    is StatelessSpanTextComponentViewModelModel ->
        StatelessSpanTextView(context, model)
    is StatelessWebViewComponentViewModel ->
        StatelessWebViewComponentView(context, model)
    is CardNumberEditTextComponentViewModelModel ->
        CardNumberEditTextView(context, model, lifecycle).also { lifecycle.addObserver(it) }
    is StateTextComponentViewModelModel ->
        StateTextView(context, model).also { lifecycle.addObserver(it) }
    is StateEditTextComponentViewModelModel ->
        StateEditTextView(context, model, lifecycle).also { lifecycle.addObserver(it) }
    is StateRadioGroupComponentViewModel ->
        StateRadioGroupView(context, lifecycle, model, viewModel).also { lifecycle.addObserver(it) }
    is StateContainerComponentViewModel -> {
        // The observer is added to the container itself, before any wrapping. Lifecycle events
        // therefore reach the container even when the returned view is the ScrollView or
        // HorizontalScrollView around it.
        val containerView = StateContainerView(context, lifecycle, model, viewModel).also { lifecycle.addObserver(it) }
        if(model.scroll) addContainerScrollView(context, model, containerView) else containerView
    }
    is StateButtonComponentViewModelModel ->
        StateButtonComponent(context, model, viewModel).also { lifecycle.addObserver(it) }
    is CheckBoxComponentViewModel ->
        CheckBoxView(context, lifecycle, model)
    is DropdownComponentViewModel ->
        StatelessDropdownView(context, lifecycle, model)
    is InstallmentsDropdownComponentViewModel ->
        StatelessInstallmentsDropdownView(context, lifecycle, model).also { lifecycle.addObserver(it) }
    is StateWaitingComponentViewModel ->
        StateWaitingView(context, model).also { lifecycle.addObserver(it) }
    is PaymentMethodComponentViewModel ->
        PaymentMethodView(context, model, lifecycle).also { lifecycle.addObserver(it) }
    is StatelessPhoneInputViewModelModel ->
        PhoneInputView(context, lifecycle, model)
    is SeparatorViewModelModel ->
        SeparatorView(context, model)
    is CardExpirationDateEditTextComponentViewModelModel ->
        CardExpirationDateTextView(context, model, lifecycle).also { lifecycle.addObserver(it) }
    is CardPaymentMethodItemTitle ->
        CardPaymentMethodItemTitleView(context, model, lifecycle).also { lifecycle.addObserver(it) }
    else -> null
}

/**
 * Takes the shared container base type, so both stateless and state containers use it. Only
 * ContainerOrientation.horizontal gives a HorizontalScrollView, and every other orientation value
 * falls to the vertical ScrollView.
 */
private fun addContainerScrollView(
    context: Context,
    model: BaseContainerComponentViewModel,
    view: BaseContainerView
): View = if (model.orientation == ContainerOrientation.horizontal) {
    HorizontalScrollView(context)
} else {
    ScrollView(context)
}.apply {
    // The model's width and height size the wrapper, not the inner view. They go straight into
    // ViewGroup.LayoutParams, so -1 means MATCH_PARENT, -2 means WRAP_CONTENT, and other values
    // are pixels.
    this.layoutParams = ViewGroup.LayoutParams(model.width, model.height)
    // ScrollView and HorizontalScrollView accept a single direct child and throw on a second. Each
    // wrapper here is newly made and holds only this one view.
    this.addView(view)
}

private fun addGridScrollView(
    context: Context,
    model: StatelessGridViewModelModel,
    view: StatelessGridViewComponentView
): View = if (model.main_axies == GridOrientation.horizontal) {
    HorizontalScrollView(context)
} else {
    ScrollView(context)
}.apply {
    // As with containers, the grid model's width and height apply to the wrapper rather than to
    // the grid inside it.
    this.layoutParams = ViewGroup.LayoutParams(model.width, model.height)
    this.addView(view)
}
