/*
 * Shows one order's detail screen: the header status, date, address, payment method, totals,
 * comments and product list, plus a cooking and dual-code section for pickup orders. The fragment
 * is the view for two presenters, both attached in onViewCreated. OrderDetailPresenter receives
 * the filter in initUi, and the loaded order comes back through showOrderDetailView.
 * StatusOrderPresenter follows pickup progress and drives the cooking section through the hide,
 * processing, enable, disable and dual-code callbacks. Because newInstance takes no arguments, the
 * caller supplies the filter and the main activity listener through setters, and every view is
 * looked up by id on each access.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.OrderDetailProductsAdapter
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.myorders.cancelorder.CancelOrderActivity
import com.torravio.macentrega.dto.DetailPedido
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.MisPedidoPayments
import com.torravio.macentrega.dto.MisPedidosItem
import com.torravio.macentrega.dto.TotalsDTO
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.enums.OrderStatus
import com.torravio.macentrega.enums.PaymentMethodType
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.presenter.bringg.StatusOrderPresenter
import com.torravio.macentrega.presenter.bringg.StatusOrderView
import com.torravio.macentrega.presenter.myorders.detail.OrderDetailPresenter
import com.torravio.macentrega.presenter.myorders.detail.OrderDetailView
import com.torravio.macentrega.utils.MoneyFormatUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.java.KoinJavaComponent

class OrderDetailFragment : Fragment(), OrderDetailView, StatusOrderView {

    /**
     * Injected lazily through Koin and used only to build the products adapter.
     */
    private val vtexUtils: VtexUtils by KoinJavaComponent.inject(VtexUtils::class.java)
    /**
     * Set from outside through setFilter and passed to the detail presenter in initUi, so it must
     * be set before initUi runs. Its orderId gates pickup status polling and is handed to the
     * cancel screen.
     */
    private var filter: Filter? = null
    private var productsAdapter: OrderDetailProductsAdapter? = null
    private val orderDetailPresenter: OrderDetailPresenter by KoinJavaComponent.inject(OrderDetailPresenter::class.java)
    private val statusOrderPresenter: StatusOrderPresenter by KoinJavaComponent.inject(StatusOrderPresenter::class.java)
    /**
     * Set to true by showOrderDetail when the first marketing tag matches. Nothing in this class
     * sets it back to false, so it stays true for the rest of the fragment's life.
     */
    private var isMasterpass = false
    /**
     * Stays null until setMainActivityListener is called. Until then, loading indicators and
     * navigation to the tracking screen are skipped through the safe calls.
     */
    private var mainActivityListener: MainActivityListener? = null

    companion object {
        /**
         * Takes no arguments, so the filter and listener are not passed here. The caller must call
         * setFilter and setMainActivityListener afterwards.
         */
        fun newInstance() = OrderDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_detail_mcentrega, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both presenters hold this fragment as their view from here until onDestroyView detaches
        // them.
        orderDetailPresenter.view = this
        statusOrderPresenter.view = this
    }

    /**
     * Order matters here. The adapter must exist before an order can arrive, because
     * showOrderDetail feeds it through a safe call. The filter is read at this moment, so a null
     * filter reaches the presenter as null.
     */
    override fun initUi() {
        setOrderDetailRecyclerView()
        setListeners()
        configureSwipeLayout()
        orderDetailPresenter.setFilter(filter)
        orderDetailPresenter.retrieveSupportDeliveryText()
    }

    private fun configureSwipeLayout() {
        swipe_detail_order?.setColorSchemeResources(R.color.mcEntregaColorPrimary,
                R.color.mcd_enabled_yellow_button_start_color)

        // A pull cancels any running status check before reloading. showOrderDetail then restarts
        // the check if the reloaded order is still an in-progress pickup.
        swipe_detail_order?.setOnRefreshListener {
            statusOrderPresenter.cancelCheckOrderProcessStatus()
            orderDetailPresenter.getOrderDetail()
        }

        swipe_detail_order.isEnabled
    }

    private fun finishSwipeRefresh() {
        swipe_detail_order?.setRefreshing(false)
    }

    private fun setOrderDetailRecyclerView() {
        productsAdapter = OrderDetailProductsAdapter(vtexUtils)
        recyclerOrderDetail?.setHasFixedSize(true)
        recyclerOrderDetail?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerOrderDetail?.adapter = productsAdapter
    }

    private fun setListeners() {
        start_cooking_button?.setOnClickListener {
            statusOrderPresenter.startCooking()
        }
    }

    override fun showOrderDetailView(detailPedido: DetailPedido) {
        showOrderDetail(detailPedido)
    }

    /**
     * Does nothing while mainActivityListener is null.
     */
    override fun showProgress() {
        mainActivityListener?.showLoading()
    }

    /**
     * Also stops the swipe spinner, so both a normal load and a pull-to-refresh end in the same
     * place.
     */
    override fun hideProgress() {
        mainActivityListener?.hideLoading()
        finishSwipeRefresh()
    }

    override fun showHelpText(helpDeliveryText: String) {
        // An empty text leaves the help view as it was.
        if (helpDeliveryText.isNotEmpty()) {
            tvHelpText?.run {
                // The HTML is parsed into spans first. Linkify then turns phone-number matches
                // into "tel:" links, using the platform's standard phone match and transform
                // filters, and those links get the yellow link colour.
                val tvSpannableText = SpannableString(Html.fromHtml(helpDeliveryText))
                tvHelpText.setText(tvSpannableText, TextView.BufferType.SPANNABLE)
                Linkify.addLinks(tvHelpText, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter,
                        Linkify.sPhoneNumberTransformFilter)
                tvHelpText.setLinkTextColor(tvHelpText.resources.getColor(R.color.mcd_enabled_yellow_button_start_color))
            }
        }
    }

    private fun showCancelDialogConfirmation() {
        // The dialog cannot be dismissed by tapping outside it or pressing back. Only its two
        // buttons close it, and only the bottom button opens the cancel screen.
        val dialog = activity.createMcDeliveryDialog(
                getString(R.string.ordering_detail_cancel_order_confirmation),
                topWhiteButtonText = getString(R.string.ordering_detail_no_cancel_order_button),
                bottomYellowButtonText = getString(R.string.ordering_detail_cancel_order_button),
                onBottomButtonClickListener = View.OnClickListener {
                    //the binding to callbacks is made in the fragment
                    CancelOrderActivity.open(this@OrderDetailFragment, filter?.orderId)
                    // Status polling stops as soon as the user confirms cancellation, so no status
                    // callback updates the screen while the cancel flow is open.
                    statusOrderPresenter.cancelCheckOrderProcessStatus()
                }
        )

        dialog?.cancelable(false)?.show()
    }

    fun setMainActivityListener(mainActivityListener: MainActivityListener) {
        this.mainActivityListener = mainActivityListener
    }

    fun setFilter(filter: Filter) {
        this.filter = filter
    }

    /**
     * Fills the whole screen from one order. It runs on the first load and again on every refresh,
     * so each section either sets its views or leaves them as they were.
     */
    private fun showOrderDetail(order: DetailPedido) {
        showHeaderStatus(order)

        // The track button is shown only when the first package has a tracking URL. This method
        // never hides it again.
        if (order.packageAttachment != null && order.packageAttachment.packages != null &&
                order.packageAttachment.packages.size > 0 && order.packageAttachment.packages[0].trackingUrl != null) {
            trackOrderButton?.setOnClickListener {
                mainActivityListener?.onItemSelected(order, FragmentsEnum.TRACK_ORDER_FRAGMENT)
            }
            trackOrderButton.visibility = View.VISIBLE
        }

        // Only the first marketing tag is checked, and the match is a case-sensitive substring
        // match. This must happen before showPaymentMethod and setMasterpass below, because both
        // read isMasterpass.
        if (order.marketingData != null && order.marketingData.marketingTags != null && order.marketingData.marketingTags.size > 0)
            if (order.marketingData.marketingTags[0].contains("masterpass")) {
                isMasterpass = true
            }

        dateTextView.text = order.formatDate()
        orderIdTextView.text = getString(R.string.ordering_detail_number) + " " + order.orderId
        addressTextView.text = order.formattedAddress
        showPaymentMethod(order.orderPaymentMethod)
        showTotals(order.shippingTotal, order.subTotal, order.value)
        // Comments appear only when the text is non-empty. This method never hides the layout
        // again.
        if (order.openTextField != null && order.openTextField.value != null && order.openTextField.value.isNotEmpty()) {
            commentsTextView.text = order.openTextField.value
            commentLayout.visibility = View.VISIBLE
        }

        // The button is reset to GONE first, so that a refresh for an order that is no longer in
        // progress hides a button that an earlier load had shown.
        cancelOrderButton.visibility = View.GONE

        if (order.isInProgress && !order.isFinished()) {
            cancelOrderButton.visibility = View.VISIBLE
            cancelOrderButton.setOnClickListener { showCancelDialogConfirmation() }
        }

        // Runs only when both the filter and its orderId are non-null. A pickup order that is in
        // progress and not finished starts the status check. Any other pickup order, and every
        // non-pickup order, collapses the timeline space and hides the cooking section. The
        // timeline view is hidden for every pickup order.
        filter?.let { filter ->
            filter.orderId?.let { orderId ->
                if (order.shippingData.address.addressType == "pickup") {
                    if (order.isInProgress && !order.isFinished()) {

                        statusOrderPresenter.checkOrderProcessStatus(orderId, order.shippingData.address)
                    } else {
                        removeTimelineHeight()
                    }

                    timelineDetailOrderContainer.hide()
                } else {
                    removeTimelineHeight()
                }
            }
        }

        // Drops every item whose name contains "Extra" anywhere, matched case-sensitively. For
        // example, "Extra cheese" is dropped and "Cheeseburger" is kept. The adapter is told about
        // isMasterpass before it gets the list.
        with(ArrayList<MisPedidosItem>()) {
            order.items.forEach { item ->
                val name = item.name
                if (name.indexOf("Extra") == -1) {
                    add(item)
                }
            }

            productsAdapter?.setMasterpass(isMasterpass)
            productsAdapter?.setProducts(this)
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(standardBottomSheet)

        // Scrolling down hides the bottom sheet and scrolling up expands it. For example, scrollY
        // 120 with oldScrollY 80 hides it.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY && bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            if (scrollY < oldScrollY && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Pull-to-refresh works only at the very top (scrollY of 0 or less), so a downward
            // drag in the middle of the content scrolls the content instead of starting a reload.
            swipe_detail_order.isEnabled = scrollY <= 0
        })
    }

    /**
     * Pins the separator's top to the order id text's top inside pickupViewContainer. This takes
     * away the vertical space that the timeline and cooking rows would otherwise leave.
     */
    private fun removeTimelineHeight() {
        val constraintSet = ConstraintSet()
        with(pickupViewContainer) {
            constraintSet.clone(this)
            constraintSet.connect(headerLineSeparator.id, ConstraintSet.TOP,
                    orderIdTextView.id,
                    ConstraintSet.TOP)
            constraintSet.applyTo(this)
        }
        cookingContainer.hide()
    }

    /**
     * A missing method or a missing type hides the whole payment section. For a type not listed
     * below, the name is shown and the icon is left as it was.
     */
    private fun showPaymentMethod(paymentMethod: MisPedidoPayments?) {
        if (paymentMethod != null && paymentMethod.paymentMethodType != null) {
            paymentMethodName.text = paymentMethod.paymentSystemName
            when (paymentMethod.paymentMethodType) {
                PaymentMethodType.MASTERPASS -> paymentMethodIcon.setImageResource(R.drawable.masterpass)
                PaymentMethodType.CREDIT_CARD_VISA, PaymentMethodType.CREDIT_CARD_MASTERCARD -> {
                    // Only the last digits are shown, after a fixed mask. For example, lastDigits
                    // "1234" gives "**** **** **** 1234". Null digits give an empty value.
                    paymentMethodValue.text = if (paymentMethod.lastDigits != null) "**** **** **** " + paymentMethod.lastDigits else ""
                    paymentMethodIcon.setImageResource(R.drawable.tarjeta_credito)
                    if (isMasterpass)
                        // The extra logo appears only for card payments on orders whose marketing
                        // tag set isMasterpass.
                        paymentMethodMasterpassLogo.visibility = View.VISIBLE
                }
                PaymentMethodType.CASH_ON_DELIVERY -> paymentMethodIcon.setImageResource(R.drawable.efectivo)
                PaymentMethodType.CREDITCARD_ON_DELIVERY -> paymentMethodIcon.setImageResource(R.drawable.tarjeta_entrega)
            }
        } else {
            paymentSectionTitleTextView.visibility = View.GONE
            paymentMethodContainer.visibility = View.GONE
        }
    }

    /**
     * A null shipping or subtotal hides both its label and its value. The shipping and subtotal
     * values are formatted as given.
     */
    private fun showTotals(shippingTotal: TotalsDTO?, subTotal: TotalsDTO?, total: Double) {
        if (shippingTotal != null)
            deliveryCostTextView.text = MoneyFormatUtils.formatMoney(shippingTotal.value)
        else {
            deliveryCostLabelTextView.visibility = View.GONE
            deliveryCostTextView.visibility = View.GONE
        }

        if (subTotal != null)
            subTotalValueTextView.text = MoneyFormatUtils.formatMoney(subTotal.value)
        else {
            subTotalLabelTextView.visibility = View.GONE
            subTotalValueTextView.visibility = View.GONE
        }
        // The total is divided by 100 before formatting. For example, 12345 is shown as the
        // formatted form of 123.45.
        totalValueTextView.text = MoneyFormatUtils.formatMoney(total / 100)
    }

    /**
     * The header comes from the first rule that matches. A finished courier status on the first
     * package wins over a tracking URL, and both win over the order status. Kotlin's definite
     * assignment requires every branch to set all four values.
     */
    private fun showHeaderStatus(order: DetailPedido) {
        val status: Int
        val background: Int
        val icon: Int
        val colorId: Int

        // Tapping the timeline opens the tracking screen for this order.
        timelineDetailOrderContainer?.setParams(".") {
            mainActivityListener?.onItemSelected(order, FragmentsEnum.TRACK_ORDER_FRAGMENT)
        }

        when {
            order.packageAttachment != null && order.packageAttachment.packages != null &&
                    order.packageAttachment.packages.size > 0 && order.packageAttachment.packages[0].courierStatus != null &&
                    order.packageAttachment.packages[0].courierStatus.finished -> {
                status = R.string.ordering_detail_status_finished
                background = R.drawable.shape_seaweed_green
                icon = R.drawable.check
                colorId = R.color.seaweed_green
                timelineDetailOrderContainer?.setStep(OrderDetailStep.FINISHED)
                timelineDetailOrderContainer?.visible()
            }
            order.packageAttachment != null && order.packageAttachment.packages != null &&
                    order.packageAttachment.packages.size > 0 && order.packageAttachment.packages[0].trackingUrl != null -> {
                status = R.string.ordering_detail_status_process
                icon = R.drawable.check
                background = R.drawable.shape_butterscotch_two
                colorId = R.color.butterscotch_two
                timelineDetailOrderContainer?.setStep(OrderDetailStep.SENT)
                timelineDetailOrderContainer?.visible()
            }
            else -> {
                when (order.orderStatus) {
                    // All four cancel-related statuses share the cancel look and hide the
                    // timeline.
                    OrderStatus.CANCEL, OrderStatus.CANCELED, OrderStatus.CANCELATION_REQUESTED,
                    OrderStatus.PAYMENT_DENIED -> {
                        status = R.string.ordering_detail_status_cancel
                        background = R.drawable.shape_pumpkin_orange_two
                        icon = R.drawable.cancel_icon
                        colorId = R.color.pumpkin_orange_two
                        timelineDetailOrderContainer?.hide()
                    }
                    OrderStatus.INVOICE, OrderStatus.INVOICED -> {
                        status = R.string.ordering_detail_status_process
                        background = R.drawable.shape_butterscotch_two
                        icon = R.drawable.ic_order_status_in_progress
                        colorId = R.color.butterscotch_two
                        timelineDetailOrderContainer?.setStep(OrderDetailStep.PAYMENT_APPROVED)
                        timelineDetailOrderContainer?.visible()
                    }
                    else -> {
                        status = R.string.ordering_detail_status_process
                        background = R.drawable.shape_butterscotch_two
                        icon = R.drawable.ic_order_status_in_progress
                        colorId = R.color.butterscotch_two
                        timelineDetailOrderContainer?.setStep(OrderDetailStep.ORDER_IN_APPROVAL_PHASE)
                        timelineDetailOrderContainer?.visible()
                    }
                }
            }
        }
        // The header text and drawables are applied only while the fragment is added and has a
        // context. Otherwise the computed values are dropped.
        if (isAdded)
            context?.apply {
                with(statusTextView) {
                    text = getString(status)
                    setBackground(ContextCompat.getDrawable(this@apply, background))
                    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@apply, icon), null, null, null)
                }
                setBackgroundColorHeaderLineSeparator(colorId)
            }

    }

    /**
     * Passes the presenter's step labels straight to the timeline view.
     */
    override fun showTimelineOrder(textTimelineList: List<String>) {
        timelineDetailOrderContainer?.setTextViews(textTimelineList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For this request code, the fragment only reattaches itself as the detail presenter's
        // view and does not forward the result. Every other code goes to the default handling.
        if (requestCode == 874){
            orderDetailPresenter.view = this
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each of the cooking callbacks below sets the whole cooking section to one state. In this
     * one, everything is hidden and the start button is disabled.
     */
    override fun hideCookingOrderView() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.hide()
        start_cooking_container?.hide()
        start_cooking_button?.setEnabled(false)
        dualCodeContainer?.hide()
    }

    /**
     * This is the only cooking state that leaves the header line colour unchanged. The start
     * button is shown but disabled.
     */
    override fun showProcessingOrderView() {
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.setEnabled(false)
        dualCodeContainer?.hide()
    }

    /**
     * Leaves the dual-code views as they were. Only the start row and the button's enabled state
     * change.
     */
    override fun enableCookingButton() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.setEnabled(true)
    }

    override fun disableCookingButton() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.setEnabled(false)
    }

    override fun showAlertConfirmedOrder() {
        val dialog = activity.createMcDeliveryDialog(
                getString(R.string.pick_up_confirmed_order_text),
                bottomYellowButtonText = getString(R.string.action_understood)
        )

        dialog?.cancelable(false)?.show()
    }

    /**
     * Replaces the start row with the dual-code area, showing the spinner and the info text while
     * the code text stays hidden.
     */
    override fun showDualCodeProgress() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.hide()
        dualCodeContainer?.visible()
        dualCodeProgress?.visible()
        dualCodeText?.hide()
        dualCodeInfoText?.visible()
    }

    override fun showErrorCheckStatus() {
        // Retry restarts the status check with no arguments, unlike the first call in
        // showOrderDetail, which passes the order id and address.
        showGenericErrorMessage(View.OnClickListener {
            statusOrderPresenter.checkOrderProcessStatus()
        })
    }

    override fun showErrorDualPoint() {
        // Retry repeats the start-cooking request that failed.
        showGenericErrorMessage(View.OnClickListener {
            statusOrderPresenter.startCooking()
        })
    }

    override fun showErrorLocationDeviceDisabled() {
        val dialog = activity.createMcDeliveryDialog(
                getString(R.string.mcentrega_map_location_not_authorized),
                topWhiteButtonText = getString(R.string.mcentrega_change_address_button_cancel),
                bottomYellowButtonText = getString(R.string.mcentrega_alert_button_try_again),
                onBottomButtonClickListener = View.OnClickListener { statusOrderPresenter.checkOrderProcessStatus() }
        )

        // Unlike the cancel confirmation, this dialog can be dismissed without choosing, which
        // leaves the status check stopped until another retry or refresh.
        dialog?.cancelable(true)?.show()
    }

    private fun showGenericErrorMessage(listener: View.OnClickListener) {
        val dialog = activity.createMcDeliveryDialog(
                getString(R.string.mcentrega_generic_error),
                bottomYellowButtonText = getString(R.string.action_retry),
                onBottomButtonClickListener = listener
        )

        dialog?.cancelable(true)?.show()
    }

    /**
     * Same layout as showDualCodeProgress, but the spinner is swapped for the received code.
     */
    override fun showDualCodeView(dualPoint: String) {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.hide()
        dualCodeContainer?.visible()
        dualCodeProgress?.hide()
        dualCodeText?.visible()
        dualCodeText?.text = dualPoint
        dualCodeInfoText?.visible()
    }

    private fun setBackgroundColorHeaderLineSeparator(backgroundColor: Int) {
        // Does nothing when there is no context, for example after the fragment is detached.
        context?.run {
            val color = ContextCompat.getColor(this, backgroundColor)
            headerLineSeparator?.setBackgroundColor(color)
        }
    }

    override fun onDestroyView() {
        // Polling is cancelled and the view is cleared before the presenters detach, so no
        // callback reaches a destroyed view.
        statusOrderPresenter.cancelCheckOrderProcessStatus()
        statusOrderPresenter.view = null
        // The detail presenter's scheduled delay is removed before it detaches, in the same spirit
        // as the polling order above.
        orderDetailPresenter.removeScheduleDelay()
        orderDetailPresenter.onDetachView()
        super.onDestroyView()
    }
}

/**
 * Each property below runs findViewById on requireView() every time it is read. Reading one before
 * the view exists, or after onDestroyView, throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.swipe_detail_order: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_detail_order)
private val androidx.fragment.app.Fragment.recyclerOrderDetail: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerOrderDetail)
private val androidx.fragment.app.Fragment.start_cooking_button: android.widget.Button get() = requireView().findViewById(R.id.start_cooking_button)
private val androidx.fragment.app.Fragment.tvHelpText: android.widget.TextView get() = requireView().findViewById(R.id.tvHelpText)
private val androidx.fragment.app.Fragment.trackOrderButton: android.widget.Button get() = requireView().findViewById(R.id.trackOrderButton)
private val androidx.fragment.app.Fragment.dateTextView: android.widget.TextView get() = requireView().findViewById(R.id.dateTextView)
private val androidx.fragment.app.Fragment.orderIdTextView: android.widget.TextView get() = requireView().findViewById(R.id.orderIdTextView)
private val androidx.fragment.app.Fragment.addressTextView: android.widget.TextView get() = requireView().findViewById(R.id.addressTextView)
private val androidx.fragment.app.Fragment.commentsTextView: android.widget.TextView get() = requireView().findViewById(R.id.commentsTextView)
private val androidx.fragment.app.Fragment.commentLayout: android.view.View get() = requireView().findViewById(R.id.commentLayout)
private val androidx.fragment.app.Fragment.cancelOrderButton: android.widget.Button get() = requireView().findViewById(R.id.cancelOrderButton)
/**
 * The timeline view is driven through setParams, setStep, setTextViews, hide and visible.
 */
private val androidx.fragment.app.Fragment.timelineDetailOrderContainer: TimelineDetailOrderView get() = requireView().findViewById(R.id.timelineDetailOrderContainer)
private val androidx.fragment.app.Fragment.standardBottomSheet: android.view.View get() = requireView().findViewById(R.id.standardBottomSheet)
private val androidx.fragment.app.Fragment.nestedScrollView: androidx.core.widget.NestedScrollView get() = requireView().findViewById(R.id.nestedScrollView)
/**
 * removeTimelineHeight clones this layout's constraints, so the separator and the order id text
 * must be its direct children.
 */
private val androidx.fragment.app.Fragment.pickupViewContainer: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.pickupViewContainer)
/**
 * Recoloured by setBackgroundColorHeaderLineSeparator, both from the header status and from the
 * cooking callbacks.
 */
private val androidx.fragment.app.Fragment.headerLineSeparator: android.view.View get() = requireView().findViewById(R.id.headerLineSeparator)
private val androidx.fragment.app.Fragment.cookingContainer: android.view.View get() = requireView().findViewById(R.id.cookingContainer)
private val androidx.fragment.app.Fragment.start_cooking_container: android.view.View get() = requireView().findViewById(R.id.start_cooking_container)
private val androidx.fragment.app.Fragment.dualCodeContainer: android.view.View get() = requireView().findViewById(R.id.dualCodeContainer)
private val androidx.fragment.app.Fragment.dualCodeProgress: android.view.View get() = requireView().findViewById(R.id.dualCodeProgress)
private val androidx.fragment.app.Fragment.dualCodeText: android.widget.TextView get() = requireView().findViewById(R.id.dualCodeText)
private val androidx.fragment.app.Fragment.dualCodeInfoText: android.widget.TextView get() = requireView().findViewById(R.id.dualCodeInfoText)
private val androidx.fragment.app.Fragment.paymentMethodName: android.widget.TextView get() = requireView().findViewById(R.id.paymentMethodName)
private val androidx.fragment.app.Fragment.paymentMethodValue: android.widget.TextView get() = requireView().findViewById(R.id.paymentMethodValue)
private val androidx.fragment.app.Fragment.paymentMethodIcon: android.widget.ImageView get() = requireView().findViewById(R.id.paymentMethodIcon)
private val androidx.fragment.app.Fragment.paymentMethodMasterpassLogo: android.widget.ImageView get() = requireView().findViewById(R.id.paymentMethodMasterpassLogo)
private val androidx.fragment.app.Fragment.paymentSectionTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.paymentSectionTitleTextView)
private val androidx.fragment.app.Fragment.paymentMethodContainer: android.view.View get() = requireView().findViewById(R.id.paymentMethodContainer)
private val androidx.fragment.app.Fragment.deliveryCostTextView: android.widget.TextView get() = requireView().findViewById(R.id.deliveryCostTextView)
private val androidx.fragment.app.Fragment.deliveryCostLabelTextView: android.widget.TextView get() = requireView().findViewById(R.id.deliveryCostLabelTextView)
private val androidx.fragment.app.Fragment.subTotalValueTextView: android.widget.TextView get() = requireView().findViewById(R.id.subTotalValueTextView)
private val androidx.fragment.app.Fragment.subTotalLabelTextView: android.widget.TextView get() = requireView().findViewById(R.id.subTotalLabelTextView)
private val androidx.fragment.app.Fragment.totalValueTextView: android.widget.TextView get() = requireView().findViewById(R.id.totalValueTextView)
/**
 * Receives the status text, background and leading icon chosen in showHeaderStatus.
 */
private val androidx.fragment.app.Fragment.statusTextView: android.widget.TextView get() = requireView().findViewById(R.id.statusTextView)
