/*
 * Renders a vertical list of payment methods supplied by a view model, keeps at most one item
 * checked, and shows a shimmer placeholder while loading. Attaching subscribes to the view model,
 * and each list it emits is drawn through drawPaymentMethods and addPaymentMethodItem. The addView
 * override attaches the shared check listener to every item, and check events then reach
 * onItemChecked. That method unchecks the previous item, records the new one in lastCheckedView
 * and pushes the selection back to the view model. Detaching calls the view model's onCleared.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.valrenix.components.extensions.orTrue
import com.valrenix.payments.R
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CARD
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentMethodModel
import com.valrenix.payments.features.payment.useCases.GetPaymentMethodsUseCase
import com.valrenix.payments.features.payment.viewModels.PaymentMethodListViewModel

/**
 * Shimmer animation duration in milliseconds, passed to Shimmer's setDuration.
 */
private const val SHIMMER_DURATION = 1500L

open class PaymentMethodListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    /**
     * The view model is lazy, so the injector is queried on first use rather than in the
     * constructor. The event reporter is resolved with getOrNull and may be absent.
     */
    private val viewModel: PaymentMethodListViewModel by lazy {
        PaymentMethodListViewModel(context.getInjector().get<CheckoutModel>(), context.getInjector().get<CardDeployedInformation>(), context.getInjector().get<GetPaymentMethodsUseCase>(), context.getInjector().getOrNull<YunoEventReporter>())
    }

    /**
     * Added as the first child in init and never removed; only its visibility and animation
     * change.
     */
    private var loadingView = ShimmerFrameLayout(context)
    /**
     * Holds the currently checked item, which is either a PaymentMethodItemView or a
     * PaymentMethodDeployedCardItem, or null after unCheck.
     */
    private var lastCheckedView: View? = null

    /**
     * Receives true when an item becomes checked and false when loading starts. An uncheck alone
     * never calls it.
     */
    internal open var onSelectedEvent: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        initShimmer()
    }

    open fun setOnSelectedEvent(event: (Boolean) -> Unit) {
        this.onSelectedEvent = event
    }

    /**
     * One listener instance is shared by all items. It reports only checked events to
     * onSelectedEvent, but forwards every event to onItemChecked.
     */
    internal open val onCheckedChangeListener: OnCheckedChangeListener = object : OnCheckedChangeListener {
        override fun onCheck(view: View, isChecked: Boolean) {
            if (isChecked) this@PaymentMethodListView.onSelectedEvent?.invoke(isChecked)
            this@PaymentMethodListView.onItemChecked(isChecked, view)
        }
    }

    /**
     * Unchecked events fall through both branches and do nothing. A plain item pushes its
     * selection immediately, while a deployed card item defers it until the item signals
     * informationHasChanged.
     */
    internal fun onItemChecked(isChecked: Boolean, view: View) {
        if (isChecked && view is PaymentMethodItemView) {
            unCheckLastView()
            lastCheckedView = view
            view.modelPayment?.let { selectedPaymentMethod ->
                viewModel.setPaymentMethodSelected(PaymentSelected(selectedPaymentMethod.type, selectedPaymentMethod.id), selectedPaymentMethod, context)
            }
        }else if (isChecked && view is PaymentMethodDeployedCardItem){
            // Checking the same deployed card again leaves it checked instead of unchecking
            // itself.
            if (lastCheckedView != view) {
                unCheckLastView()
            }
            lastCheckedView = view
            // Each check replaces any earlier callback on the view. The callback sends the
            // selection flagged true, and it also sends card details, but only when both the card
            // and customer models are present.
            view.informationHasChanged = {
                view.paymentModel?.let { selectedPaymentMethod ->
                    viewModel.setPaymentMethodSelected(PaymentSelected(selectedPaymentMethod.type, selectedPaymentMethod.id, true), selectedPaymentMethod, context)
                }
                if (view.cardModel != null && view.customerModel != null) {
                    viewModel.setCardDeployedInformation(CardDeployedInformation(view.customerModel, view.cardModel, view.installmentsModel, view))
                }
            }
        }
    }

    /**
     * Only clears isChecked on the view. lastCheckedView is left as is, so callers must reassign
     * it.
     */
    private fun unCheckLastView() {
        when (lastCheckedView) {
            is PaymentMethodItemView -> (lastCheckedView as PaymentMethodItemView).isChecked = false
            is PaymentMethodDeployedCardItem -> (lastCheckedView as PaymentMethodDeployedCardItem).isChecked = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscriptions are made on every attach, and the view model is cleared on each detach.
        subscribeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onCleared()
    }

    /**
     * Builds one placeholder row with a bottom margin inside a vertical container, wraps it in
     * loadingView sized to fill the parent, and starts it hidden.
     */
    private fun initShimmer() {
        val shimmer = Shimmer.AlphaHighlightBuilder().setDuration(SHIMMER_DURATION)
            .build()
        loadingView.setShimmer(shimmer)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        val content = LinearLayoutCompat(context)
        content.orientation = VERTICAL
        content.addView(PaymentMethodShimmerItemView(context), layoutParams)
        val contentLoading = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        loadingView.addView(content, contentLoading)
        addView(loadingView, contentLoading)
        loadingView.visibility = View.GONE
    }

    private fun subscribeViewModel() {
        viewModel.getOnPaymentMethodChange().subscribe(this::drawPaymentMethods)
        viewModel.loadingChange.subscribe(this::isLoading)
    }

    /**
     * Existing children are not removed, so each emission appends to what is shown. Methods whose
     * checkout conditions are disabled are skipped, and a null checkout, conditions or enabled
     * value counts as enabled via orTrue. For example, [enrolled A, non-enrolled B] draws A, then
     * the title, then B. Two enrolled methods draw both, followed by the title.
     */
    internal open fun drawPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        // Enrolled methods come first, followed by a separator title
        if (paymentMethods.any { it.isEnrolled }) {
            paymentMethods.forEach { item ->
                if (item.isEnrolled && item.checkout?.conditions?.enabled.orTrue()) addPaymentMethodItem(item, layoutParams)
            }
            if (paymentMethods.size > 1) addUnEnrollTitleView()
        }
        paymentMethods.forEach { model ->
            if (!model.isEnrolled && model.checkout?.conditions?.enabled.orTrue()) {
                addPaymentMethodItem(model, layoutParams)
            }
        }
    }

    /**
     * Builds a single-line, centered label with the same line drawable on both sides and a larger
     * bottom margin.
     */
    private fun addUnEnrollTitleView() {
        val headerText = TextView(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge))
        headerText.layoutParams = params
        headerText.isSingleLine = true
        headerText.setText(R.string.payment_separate_enrollment)
        TextViewCompat.setTextAppearance(headerText, R.style.TextBody_Grey5)
        headerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_line_le, 0, R.drawable.ic_line_le, 0)
        headerText.gravity = Gravity.CENTER
        addView(headerText)
    }

    /**
     * Only a non-enrolled card method can become a deployed card form, and only when the SDK
     * config enables cardFormDeployed. Every other method uses PaymentMethodItemView. All items
     * from one draw share the same layoutParams instance.
     */
    internal fun addPaymentMethodItem(paymentMethodModel: PaymentMethodModel, layoutParams: LayoutParams) {
        if (paymentMethodModel.type == PAYMENT_TYPE_CARD && !paymentMethodModel.isEnrolled) {
            if (Yuno.getInstance(context).config.cardFormDeployed) {
                val cardDeployedModel = PaymentMethodDeployedCardItem(context)
                cardDeployedModel.setUpView(paymentMethodModel)
                addView(cardDeployedModel, layoutParams)
            } else {
                val paymentMethodView = PaymentMethodItemView(context)
                paymentMethodView.setPaymentModel(paymentMethodModel)
                addView(paymentMethodView, layoutParams)
            }
        } else {
            val paymentMethodView = PaymentMethodItemView(context)
            paymentMethodView.setPaymentModel(paymentMethodModel)
            addView(paymentMethodView, layoutParams)
        }
    }

    /**
     * Starting a load also reports false to onSelectedEvent. Each branch sets visibility from
     * loading, which gives VISIBLE when loading and GONE otherwise.
     */
    private fun isLoading(loading: Boolean) {
        if (loading) {
            loadingView.startShimmer()
            loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            onSelectedEvent?.invoke(false)
        } else {
            loadingView.stopShimmer()
            loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unchecks the current item and forgets it, leaving no selection.
     */
    internal fun unCheck() {
        unCheckLastView()
        lastCheckedView = null
    }

    /**
     * Every item added through this overload gets the shared listener. A plain item that is
     * already checked when added becomes lastCheckedView and unchecks the previous one, whereas
     * the initial state of a deployed card item is not tracked.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is PaymentMethodItemView) {
            if (child.isChecked) {
                unCheckLastView()
                lastCheckedView = child
            }
            child.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        if (child is PaymentMethodDeployedCardItem){
            child.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        super.addView(child, params)
    }
}
