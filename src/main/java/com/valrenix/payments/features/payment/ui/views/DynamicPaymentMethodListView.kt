/*
 * Displays a list of payment methods, with a shimmer placeholder while they load, and reports when
 * one is chosen. When the view is attached, a lazily built view model is subscribed to for two
 * things: loading flags, which show or hide the placeholder, and screen models, which are turned
 * into views and appended. The first grid child's selected-state keys drive a subscription on the
 * screen state. That subscription forwards the chosen type and token to the view model and fires
 * the selection callback. Detaching clears the view model.
 */
package com.valrenix.payments.features.payment.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.models.ScreenModelView
import com.valrenix.components.models.gridView.BaseGridViewComponentViewModel
import com.valrenix.components.models.paymentMethod.PaymentMethodComponentViewModel
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.useCases.GetDynamicSdkPaymentMethodsUseCase
import com.valrenix.payments.features.payment.viewModels.DynamicPaymentMethodListViewModel

/**
 * Length of one shimmer sweep in milliseconds, so 1.5 seconds per cycle.
 */
private const val SHIMMER_DURATION = 1_500L

// Resolves a dependency from the injector: cached instance, then creator (cached), then factory.
private inline fun <reified T> Context.inject(): T {
    val injector = getInjector(this)
    val name = T::class.java.name
    return when {
        injector.instances.containsKey(name) -> injector.instances[name] as T
        injector.creators.containsKey(name) -> {
            // The creator runs only once per name, because its result is stored and later lookups
            // hit the instances branch. Factories, by contrast, build a new object on every call.
            val instance = injector.creators[name]!!.invoke()
            injector.instances[name] = instance
            instance as T
        }
        injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T
        else -> throw Exception("Object not injected " + T::class.java.canonicalName)
    }
}

// Same lookup as inject, but yields null when the dependency is not registered.
private inline fun <reified T> Context.injectOrNull(): T? {
    val injector = getInjector(this)
    val name = T::class.java.name
    return when {
        injector.instances.containsKey(name) -> injector.instances[name] as T?
        injector.creators.containsKey(name) -> {
            val instance = injector.creators[name]!!.invoke()
            injector.instances[name] = instance
            instance as T?
        }
        injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T?
        else -> null
    }
}

@SuppressLint("ViewConstructor")
internal class DynamicPaymentMethodListView(
    context: Context,
    private val lifecycle: Lifecycle
) : LinearLayout(context) {
    /**
     * Injection is deferred until first access, which normally happens in subscribeViewModel on
     * attach, so the injector is not queried at construction.
     */
    private val viewModel: DynamicPaymentMethodListViewModel
            by lazy {
                DynamicPaymentMethodListViewModel(
                    context.inject<CheckoutModel>(),
                    context.inject<GetDynamicSdkPaymentMethodsUseCase>(),
                    context.injectOrNull<YunoEventReporter>()
                )
            }
    /**
     * Receives false when loading starts and true when a payment method is checked. It stays null
     * until setOnSelectedEvent is called.
     */
    private var onSelectedEvent: ((Boolean) -> Unit)? = null
    private val loadingView = ShimmerFrameLayout(context)

    init {
        orientation = VERTICAL
        initShimmer()
    }

    /**
     * Wraps a single placeholder item in a vertical layout inside the shimmer frame and adds it as
     * this view's first child, ahead of any payment method views.
     */
    private fun initShimmer() {
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(SHIMMER_DURATION)
            .build()

        loadingView.setShimmer(shimmer)

        val layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin =
            context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)

        val linear = LinearLayoutCompat(context)
        linear.orientation = VERTICAL

        linear.addView(
            PaymentMethodShimmerItemView(context),
            layoutParams
        )

        val newLayoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        loadingView.addView(linear, newLayoutParams)

        addView(loadingView, newLayoutParams)

        // The placeholder stays hidden until loadingChange emits true.
        loadingView.visibility = GONE
    }

    /**
     * Subscriptions are made on each attach, and the matching onCleared call happens in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        viewModel.onPaymentMethodChange.subscribe(::drawPaymentMethods)
        viewModel.loadingChange.subscribe(::isLoading)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onCleared()
    }

    /**
     * Starting a load also tells the listener that nothing is selected by passing false. Ending a
     * load only stops and hides the shimmer.
     */
    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingView.startShimmer()
            loadingView.visibility = if (isLoading) VISIBLE else GONE

            onSelectedEvent?.invoke(false)
        } else {
            loadingView.stopShimmer()
            loadingView.visibility = if (isLoading) VISIBLE else GONE
        }
    }

    /**
     * Each emission appends a new body view after the existing children. Nothing is removed here.
     */
    private fun drawPaymentMethods(state: ScreenModelView) {
        val body = createViewWithModel(
            context,
            lifecycle,
            state.body
        )

        subscribeToSelectedPaymentMethod(state)

        addView(body)
    }

    private fun subscribeToSelectedPaymentMethod(state: ScreenModelView) {
        // This requires the body to be a grid whose first child is a payment method component. A
        // different type throws ClassCastException, and an empty children list makes first()
        // throw.
        val grid = (state.body as BaseGridViewComponentViewModel)
        val firstChildren = grid.children.first() as PaymentMethodComponentViewModel

        firstChildren.selectedStateKeys?.let { selectedKeys ->
            if (selectedKeys.isNotEmpty()) {
                // On every state emission, the map stored under the first selected key supplies
                // "vaulted_token" and "type". onItemChecked runs only when type is non-null. For
                // example, the map {"type":"CARD"} with no token leads to onItemChecked("CARD",
                // "").
                state.state?.subscribe { data ->
                    val selectedItem = getStateValue(data, selectedKeys.first()) as Map<*, *>?
                    val token = selectedItem?.get("vaulted_token") as String?
                    val paymentMethodType = selectedItem?.get("type") as String?
                    val secondaryText = selectedItem?.get("type") as String?

                    paymentMethodType?.let {
                        onItemChecked(
                            paymentMethodType,
                            token ?: ""
                        )
                    }
                }
            }
        }
    }

    private fun onItemChecked(
        type: String,
        token: String,
    ) {
        // The listener is notified before the selection is handed to the view model.
        onSelectedEvent?.invoke(true)
        viewModel.setPaymentMethodSelected(
            context,
            PaymentSelected(
                type,
                token
            )
        )
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one.
     */
    fun setOnSelectedEvent(event: (Boolean) -> Unit) {
        this.onSelectedEvent = event
    }
}
