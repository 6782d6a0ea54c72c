/*
 * Shows a vertical list of enrollment methods, one PaymentMethodItemView per model, with a shimmer
 * placeholder shown or hidden by the view model's loading stream. Subscriptions start when the
 * view is attached, and the view model is cleared when it is detached. Every item that passes
 * through addView gets the shared check listener, which keeps one selection by unchecking the last
 * checked item when another is checked. A newly checked item's type goes to the view model as an
 * EnrollmentSelected, and onSelectedEvent hears true on selection and false when loading starts.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.valrenix.payments.R
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.enrollment.models.EnrollmentMethodModel
import com.valrenix.payments.features.enrollment.viewModels.EnrollmentMethodListViewModel

open class EnrollmentMethodsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Receives true when an item becomes checked and false when loading starts; while null, nobody
     * is told.
     */
    internal open var onSelectedEvent: ((Boolean) -> Unit)? = null
    private val loadingView = ShimmerFrameLayout(context)

    /**
     * The single checked item, unchecked when another item is checked or an already checked item
     * is added.
     */
    private var lastCheckedView: PaymentMethodItemView? = null

    /**
     * Built lazily on first use, normally from subscribeViewModel on attach; both constructor
     * arguments are resolved from the context's injector.
     */
    private val viewModel: EnrollmentMethodListViewModel by lazy { EnrollmentMethodListViewModel(context.getInjector().get(), context.getInjector().get()) }

    /**
     * Properties and init run in declaration order, so initShimmer runs before
     * onCheckedChangeListener is assigned; the shimmer container is not a PaymentMethodItemView,
     * so addView never reads the listener for it.
     */
    init {
        orientation = VERTICAL
        initShimmer()
    }

    open fun setOnSelectedEvent(event: (Boolean) -> Unit) {
        this.onSelectedEvent = event
    }

    private fun initShimmer() {
        val shimmer = Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
            .setDuration(SHIMMER_DURATION)
            .build()
        loadingView.setShimmer(shimmer)

        // The placeholder row uses the same width and bottom spacing as the real items in
        // drawPaymentMethods.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        val group = LinearLayoutCompat(context).apply {
            orientation = VERTICAL
            addView(PaymentMethodShimmerItemView(context), layoutParams)
        }
        loadingView.addView(group, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Stays hidden until the loading stream reports true.
        loadingView.visibility = View.GONE
    }

    internal open val onCheckedChangeListener: OnCheckedChangeListener = object : OnCheckedChangeListener {
        override fun onCheck(view: View, isChecked: Boolean) {
            // Unchecking does not fire onSelectedEvent; only a newly checked item reports true.
            if (isChecked) {
                onSelectedEvent?.invoke(isChecked)
            }
            if (view is PaymentMethodItemView) onItemChecked(isChecked, view)
        }
    }

    internal fun onItemChecked(isChecked: Boolean, view: PaymentMethodItemView) {
        if (isChecked) {
            // Unchecking the previous item before recording the new one keeps a single selection.
            lastCheckedView?.isChecked = false
            lastCheckedView = view
            // An item without an enrollment model still becomes the checked item but sends nothing
            // to the view model.
            view.modelEnrollment?.let {
                viewModel.setEnrollmentMethodSelected(EnrollmentSelected(it.type))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        viewModel.getOnEnrollmentMethodChange().subscribe(this::drawPaymentMethods)
        viewModel.getLoadingChange().subscribe(this::isLoading)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the view model on every detach; the next attach subscribes again.
        viewModel.onCleared()
    }

    internal open fun drawPaymentMethods(enrollmentMethods: List<EnrollmentMethodModel>) {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        // Items are appended after the existing children, so the shimmer container stays first.
        for (it in enrollmentMethods) {
            addPaymentMethodItem(it, layoutParams)
        }
    }

    private fun addPaymentMethodItem(
        enrollmentMethodModel: EnrollmentMethodModel,
        layoutParams: LayoutParams
    ) {
        val view = PaymentMethodItemView(context).apply {
            setEnrollmentModel(enrollmentMethodModel)
        }
        this.addView(view, layoutParams)
    }

    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingView.startShimmer()
            loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Reports false to onSelectedEvent each time loading starts, while stopping loading
            // reports nothing.
            onSelectedEvent?.invoke(false)
        } else {
            loadingView.stopShimmer()
            loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // Every item view, whether from drawPaymentMethods or added from outside, gets the
        // listener here and joins the single selection.
        if (child is PaymentMethodItemView) {
            if (child.isChecked) {
                // An item that arrives already checked replaces the current selection without
                // going through onItemChecked, so nothing is sent to the view model for it.
                lastCheckedView?.isChecked = false
                lastCheckedView = child
            }
            child.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        super.addView(child, params)
    }
}

/**
 * Length in milliseconds of one shimmer pass, used by initShimmer.
 */
private const val SHIMMER_DURATION = 1500L
