/*
 * Shows one order's details and, for pickup orders, a cooking and dual-code flow. These details
 * are the status header, tracking button, payment method, totals, customer comment and product
 * list. onViewCreated attaches the fragment to two presenters, which then drive it through the
 * OrderDetailView and StatusOrderView callbacks. initUi passes the stored filter to the detail
 * presenter, and each detail delivered to showOrderDetailView refreshes every section. For
 * in-progress pickup orders it also starts status polling, which fills the timeline and cooking
 * views. Both setFilter and setMainActivityListener must be called before the fragment is used,
 * and onDestroy stops polling and detaches both presenters.
 */
package com.torravio.macentrega.plugin.myorders.detail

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.OrderDetailProductsAdapter
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.dto.DetailPedido
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.MisPedidoPayments
import com.torravio.macentrega.dto.MisPedidosItem
import com.torravio.macentrega.dto.TotalsDTO
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.enums.OrderStatus
import com.torravio.macentrega.enums.PaymentMethodType
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.plugin.myorders.cancelorder.CancelOrderActivity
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
     * Resolved lazily through Koin on first access and handed to the products adapter when the
     * list is built.
     */
    private val vtexUtils: VtexUtils by KoinJavaComponent.inject(VtexUtils::class.java)

    /**
     * Detail presenter, also resolved lazily through Koin.
     */
    private val orderDetailPresenter: OrderDetailPresenter by KoinJavaComponent.inject(OrderDetailPresenter::class.java)
    /**
     * Status presenter that runs pickup polling and the start-cooking request, also resolved
     * lazily through Koin.
     */
    private val statusOrderPresenter: StatusOrderPresenter by KoinJavaComponent.inject(StatusOrderPresenter::class.java)

    /**
     * Stays null until initUi builds the list, so products delivered earlier are dropped by the
     * safe calls in showOrderDetail.
     */
    private var productsAdapter: OrderDetailProductsAdapter? = null
    private var mainActivityListener: MainActivityListener? = null
    /**
     * Supplies the order id for cancellation and status polling. When it is null, polling is
     * skipped and the cancel screen opens with a null id.
     */
    private var filter: Filter? = null

    /**
     * Set to true in showOrderDetail when the first marketing tag mentions masterpass and never
     * set back to false here. It must be set before showPaymentMethod runs and before it reaches
     * the adapter.
     */
    private var isMasterpass = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderDetailPresenter.setView(this)
        statusOrderPresenter.setView(this)
    }

    /**
     * The recycler is set up before the filter reaches the presenter, so an adapter exists once
     * detail data can arrive.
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

        // Polling is cancelled before reloading, because the fresh detail may restart it through
        // showOrderDetail for pickup orders still in progress.
        swipe_detail_order?.setOnRefreshListener {
            statusOrderPresenter.cancelCheckOrderProcessStatus()
            orderDetailPresenter.getOrderDetail()
        }

        swipe_detail_order.isEnabled
    }

    /**
     * Called from hideProgress, so the pull-to-refresh spinner stops whenever a load ends.
     */
    private fun finishSwipeRefresh() {
        swipe_detail_order?.isRefreshing = false
    }

    private fun setOrderDetailRecyclerView() {
        productsAdapter = OrderDetailProductsAdapter(vtexUtils)

        // Item changes are not expected to resize the RecyclerView, so it skips remeasuring on
        // updates.
        recyclerOrderDetail?.setHasFixedSize(true)
        recyclerOrderDetail?.layoutManager = LinearLayoutManager(context)
        recyclerOrderDetail?.adapter = productsAdapter
    }

    private fun setListeners() {
        // Sends the start-cooking request. The button is enabled only after enableCookingButton.
        start_cooking_button?.setOnClickListener {
            statusOrderPresenter.startCooking()
        }
    }

    override fun showOrderDetailView(detailPedido: DetailPedido) {
        showOrderDetail(detailPedido)
    }

    /**
     * Loading is shown by the host activity. Without a listener this does nothing.
     */
    override fun showProgress() {
        mainActivityListener?.showLoading()
    }

    override fun hideProgress() {
        mainActivityListener?.hideLoading()
        finishSwipeRefresh()
    }

    override fun showHelpText(helpDeliveryText: String) {
        // An empty text leaves the current content untouched.
        if (helpDeliveryText.isNotEmpty()) {
            tvHelpText?.let {
                // The HTML is parsed and wrapped in a SpannableString so Linkify can add link
                // spans to it.
                it.setText(SpannableString(Html.fromHtml(helpDeliveryText)), TextView.BufferType.SPANNABLE)
                // Phone patterns become tel: links. The match filter rejects runs with fewer than
                // five digits, and the transform filter strips non-digits from the link target.
                Linkify.addLinks(it, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter,
                        Linkify.sPhoneNumberTransformFilter)
                val colorPrimary = it.resources.getColor(R.color.mcd_enabled_yellow_button_start_color)
                it.setLinkTextColor(colorPrimary)
            }
        }
    }

    /**
     * Cancellation confirmation dialog. Its action opens the cancel screen for the filter's order
     * id and stops status polling.
     */
    private fun showCancelDialogConfirmation() {
        val titleDialog: String = getString(R.string.ordering_detail_cancel_order_confirmation)
        val noCancelOrder: String = getString(R.string.ordering_detail_no_cancel_order_button)
        val cancelOrder: String = getString(R.string.ordering_detail_cancel_order_button)

        val dialog = createMcDeliveryDialog(activity, titleDialog, null, null,
                noCancelOrder, null, cancelOrder,
                View.OnClickListener {
                    CancelOrderActivity.open(this@OrderDetailFragment, filter?.getOrderId())
                    statusOrderPresenter.cancelCheckOrderProcessStatus()
                })
        dialog?.cancelable(false)?.show()
    }

    fun setMainActivityListener(mainActivityListener: MainActivityListener) {
        this.mainActivityListener = mainActivityListener
    }

    fun setFilter(filter: Filter) {
        this.filter = filter
    }

    /**
     * Fills every section from one order. It is run again on each refresh, so each section must
     * set its own visibility.
     */
    private fun showOrderDetail(order: DetailPedido) {
        showHeaderStatus(order)

        // The track button appears only when the first package has a tracking URL. The check walks
        // the nullable chain before any !! is used.
        if (order.packageAttachment != null && order.packageAttachment!!.packages != null &&
                order.packageAttachment!!.packages!!.isNotEmpty()) {
            if (order.packageAttachment!!.packages!![0].getTrackingUrl() != null) {
                trackOrderButton?.setOnClickListener {
                    mainActivityListener?.onItemSelected(order, FragmentsEnum.TRACK_ORDER_FRAGMENT)
                }
                trackOrderButton.visibility = View.VISIBLE
            }
        }

        if (order.marketingData != null && order.marketingData!!.marketingTags != null &&
                order.marketingData!!.marketingTags.isNotEmpty()) {
            // Only the first tag is checked, and a substring match is enough: a tag like
            // "masterpass-promo" sets the flag.
            val tag: String = order.marketingData!!.marketingTags[0]
            if (tag.contains("masterpass")) {
                isMasterpass = true
            }
        }

        dateTextView.text = order.formatDate()
        orderIdTextView.text = getString(R.string.ordering_detail_number) + " " + order.orderId
        addressTextView.text = order.getFormattedAddress()

        showPaymentMethod(order.orderPaymentMethod)

        showTotals(order.shippingTotal, order.subTotal, order.value)

        if (order.openTextField != null && order.openTextField!!.value != null &&
                order.openTextField!!.value!!.isNotEmpty()) {
            commentsTextView.text = order.openTextField!!.value
            commentLayout.visibility = View.VISIBLE
        }

        // Hidden first so a refresh after the order finishes removes the button. It is shown again
        // only while the order is in progress and not finished.
        cancelOrderButton.visibility = View.GONE
        if (order.isInProgress() && !order.isFinished()) {
            cancelOrderButton.visibility = View.VISIBLE
            cancelOrderButton.setOnClickListener { showCancelDialogConfirmation() }
        }

        // Pickup orders in progress start polling, which drives the cooking views; other pickup
        // orders collapse the timeline. Every pickup order hides the header timeline. Delivery
        // orders always collapse the timeline. The !! calls throw if shippingData or its address
        // is missing.
        filter?.orderId?.let { orderId ->
            if (order.shippingData!!.address!!.addressType == "pickup") {
                if (order.isInProgress() && !order.isFinished()) {
                    statusOrderPresenter.checkOrderProcessStatus(orderId,
                            order.shippingData!!.address)
                } else {
                    removeTimelineHeight()
                }

                timelineDetailOrderContainer.hide()
            } else {
                removeTimelineHeight()
            }
        }

        // Items whose name contains "Extra" are not listed as products
        val products: MutableList<MisPedidosItem> = ArrayList()
        for (item in order.items) {
            // The match is case-sensitive. "Big Extra Fries" is left out, while "extra cheese" is
            // kept.
            if (item.name.indexOf("Extra") == -1) {
                products.add(item)
            }
        }

        // The flag is passed before the products so the adapter has it when it binds the new list.
        productsAdapter?.setMasterpass(isMasterpass)
        productsAdapter?.setProducts(products)

        val bottomSheetBehavior = BottomSheetBehavior.from(standardBottomSheet)
        // Scrolling down hides the bottom sheet and scrolling up expands it. Pull-to-refresh is
        // enabled only at the top. For example, scrolling from 120 to 80 expands the sheet and
        // keeps refresh disabled, while reaching 0 enables it.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            if (scrollY < oldScrollY && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            swipe_detail_order.isEnabled = scrollY <= 0
        }
    }

    /**
     * Attaches the separator's top to the order id's top, removing the space reserved for the
     * timeline, and hides the cooking area.
     */
    private fun removeTimelineHeight() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(pickupViewContainer)
        constraintSet.connect(headerLineSeparator.id, ConstraintSet.TOP, orderIdTextView.id,
                ConstraintSet.TOP)
        constraintSet.applyTo(pickupViewContainer)

        cookingContainer.hide()
    }

    /**
     * A missing method or type hides the whole payment section. Otherwise the name is shown and
     * the icon is chosen by type.
     */
    private fun showPaymentMethod(paymentMethod: MisPedidoPayments?) {
        if (paymentMethod == null || paymentMethod.paymentMethodType == null) {
            paymentSectionTitleTextView.visibility = View.GONE
            paymentMethodContainer.visibility = View.GONE
        } else {
            paymentMethodName.text = paymentMethod.paymentSystemName

            when (paymentMethod.paymentMethodType) {
                PaymentMethodType.MASTERPASS -> paymentMethodIcon.setImageResource(R.drawable.masterpass)
                PaymentMethodType.CREDIT_CARD_VISA, PaymentMethodType.CREDIT_CARD_MASTERCARD -> {
                    // Last digits "1234" display as "**** **** **** 1234". Without digits the
                    // value text is empty.
                    val value: String = if (paymentMethod.lastDigits != null)
                        "**** **** **** " + paymentMethod.lastDigits else ""
                    paymentMethodValue.text = value
                    paymentMethodIcon.setImageResource(R.drawable.tarjeta_credito)

                    // Relies on showOrderDetail having set isMasterpass before calling this
                    // method.
                    if (isMasterpass) {
                        paymentMethodMasterpassLogo.visibility = View.VISIBLE
                    }
                }
                PaymentMethodType.CASH_ON_DELIVERY -> paymentMethodIcon.setImageResource(R.drawable.efectivo)
                PaymentMethodType.CREDITCARD_ON_DELIVERY -> paymentMethodIcon.setImageResource(R.drawable.tarjeta_entrega)
            }
        }
    }

    /**
     * Each missing part hides both its label and its value.
     */
    private fun showTotals(shippingTotal: TotalsDTO?, subTotal: TotalsDTO?, total: Double) {
        if (shippingTotal != null) {
            // Shipping and subtotal values are formatted as given.
            deliveryCostTextView.text = MoneyFormatUtils.formatMoney(shippingTotal.getValue().toDouble())
        } else {
            deliveryCostLabelTextView.visibility = View.GONE
            deliveryCostTextView.visibility = View.GONE
        }

        if (subTotal != null) {
            subTotalValueTextView.text = MoneyFormatUtils.formatMoney(subTotal.getValue().toDouble())
        } else {
            subTotalLabelTextView.visibility = View.GONE
            subTotalValueTextView.visibility = View.GONE
        }

        // The order total is divided by 100 before formatting, so 12550 is shown as 125.5.
        totalValueTextView.text = MoneyFormatUtils.formatMoney(total / 100)
    }

    /**
     * Picks the status label, badge, icon, separator color and timeline step. The first package's
     * finished courier status wins, then a tracking URL on it, then the order status.
     */
    private fun showHeaderStatus(order: DetailPedido) {
        var statusString: Int
        var statusBackground: Int
        var statusDrawable: Int
        var headerLineSeparatorColor: Int

        // Clicking the timeline opens the tracking screen for this order.
        timelineDetailOrderContainer?.setParams(".") {
            mainActivityListener?.onItemSelected(order, FragmentsEnum.TRACK_ORDER_FRAGMENT)
        }

        if (order.packageAttachment != null && order.packageAttachment!!.packages != null &&
                order.packageAttachment!!.packages!!.isNotEmpty() &&
                order.packageAttachment!!.packages!![0].getCourierStatus() != null &&
                order.packageAttachment!!.packages!![0].getCourierStatus().finished) {
            statusString = R.string.ordering_detail_status_finished
            statusBackground = R.drawable.shape_seaweed_green
            statusDrawable = R.drawable.check
            headerLineSeparatorColor = R.color.seaweed_green

            timelineDetailOrderContainer?.setStep(OrderDetailStep.FINISHED)
            timelineDetailOrderContainer?.visible()
        } else if (order.packageAttachment != null && order.packageAttachment!!.packages != null &&
                order.packageAttachment!!.packages!!.isNotEmpty() &&
                order.packageAttachment!!.packages!![0].getTrackingUrl() != null) {
            statusString = R.string.ordering_detail_status_process
            statusBackground = R.drawable.shape_butterscotch_two
            statusDrawable = R.drawable.check
            headerLineSeparatorColor = R.color.butterscotch_two

            timelineDetailOrderContainer?.setStep(OrderDetailStep.SENT)
            timelineDetailOrderContainer?.visible()
        } else {
            when (order.orderStatus) {
                OrderStatus.INVOICED, OrderStatus.INVOICE -> {
                    statusString = R.string.ordering_detail_status_process
                    statusBackground = R.drawable.shape_butterscotch_two
                    statusDrawable = R.drawable.ic_order_status_in_progress
                    headerLineSeparatorColor = R.color.butterscotch_two

                    timelineDetailOrderContainer?.setStep(OrderDetailStep.PAYMENT_APPROVED)
                    timelineDetailOrderContainer?.visible()
                }
                // Cancelled and payment-denied orders show no timeline.
                OrderStatus.CANCEL, OrderStatus.CANCELATION_REQUESTED, OrderStatus.CANCELED,
                OrderStatus.PAYMENT_DENIED -> {
                    statusString = R.string.ordering_detail_status_cancel
                    statusBackground = R.drawable.shape_pumpkin_orange_two
                    statusDrawable = R.drawable.cancel_icon
                    headerLineSeparatorColor = R.color.pumpkin_orange_two

                    timelineDetailOrderContainer?.hide()
                }
                else -> {
                    statusString = R.string.ordering_detail_status_process
                    statusBackground = R.drawable.shape_butterscotch_two
                    statusDrawable = R.drawable.ic_order_status_in_progress
                    headerLineSeparatorColor = R.color.butterscotch_two

                    timelineDetailOrderContainer?.setStep(OrderDetailStep.ORDER_IN_APPROVAL_PHASE)
                    timelineDetailOrderContainer?.visible()
                }
            }
        }

        // The detail can arrive after the fragment is detached, and reading resources would fail
        // then, so styling is skipped in that case.
        if (isAdded) {
            context?.let { context ->
                statusTextView.text = context.getString(statusString)
                statusTextView.background = ContextCompat.getDrawable(context, statusBackground)
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                        statusDrawable), null, null, null)
                setBackgroundColorHeaderLineSeparator(headerLineSeparatorColor)
            }
        }
    }

    /**
     * Timeline labels supplied by the status presenter.
     */
    override fun showTimelineOrder(textTimelineList: MutableList<String>) {
        timelineDetailOrderContainer?.setTextViews(textTimelineList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the cancel order screen: reattach the detail presenter
        if (requestCode == 874) {
            // Only the detail presenter is reattached. Polling, stopped when the cancel screen
            // opened, is not restarted here.
            orderDetailPresenter.setView(this)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hides the whole cooking area and disables the button, for example once the order is no
     * longer processing.
     */
    override fun hideCookingOrderView() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.hide()
        start_cooking_container?.hide()
        start_cooking_button?.isEnabled = false
        dualCodeContainer?.hide()
    }

    /**
     * Shows the cooking area with the start button disabled and no dual code.
     */
    override fun showProcessingOrderView() {
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.isEnabled = false
        dualCodeContainer?.hide()
    }

    /**
     * Same area as disableCookingButton, but lets the user start cooking.
     */
    override fun enableCookingButton() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.isEnabled = true
    }

    override fun disableCookingButton() {
        setBackgroundColorHeaderLineSeparator(R.color.butterscotch_two)
        cookingContainer?.visible()
        start_cooking_container?.visible()
        start_cooking_button?.isEnabled = false
    }

    override fun showAlertConfirmedOrder() {
        val titleDialog: String = getString(R.string.pick_up_confirmed_order_text)
        val okCancelOrder: String = getString(R.string.action_understood)
        val dialog = createMcDeliveryDialog(activity, titleDialog, null, null,
                okCancelOrder)
        dialog?.cancelable(false)?.show()
    }

    /**
     * Waiting for the dual code: the start area is replaced by a spinner and the info text.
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
        // Retry reruns the status check with no arguments.
        showGenericErrorMessage(View.OnClickListener { statusOrderPresenter.checkOrderProcessStatus() })
    }

    override fun showErrorDualPoint() {
        // Retry resends the start-cooking request.
        showGenericErrorMessage(View.OnClickListener { statusOrderPresenter.startCooking() })
    }

    /**
     * Location is off: the dialog offers cancel or a retry of the status check.
     */
    override fun showErrorLocationDeviceDisabled() {
        val titleText = getString(R.string.mcentrega_map_location_not_authorized)
        val cancelText = getString(R.string.mcentrega_change_address_button_cancel)
        val okText = getString(R.string.mcentrega_alert_button_try_again)

        val dialog = createMcDeliveryDialog(activity, titleText, cancelText, null,
                okText, View.OnClickListener { statusOrderPresenter.checkOrderProcessStatus() })
        dialog?.cancelable(true)?.show()
    }

    private fun showGenericErrorMessage(listener: View.OnClickListener?) {
        val titleText = getString(R.string.mcentrega_generic_error)
        val okText = getString(R.string.action_retry)

        val dialog = createMcDeliveryDialog(activity, titleText, null, null, okText, listener)
        dialog?.cancelable(true)?.show()
    }

    /**
     * Replaces the spinner with the received code.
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

    /**
     * The color resource is resolved through ContextCompat. This does nothing while the fragment
     * has no context.
     */
    private fun setBackgroundColorHeaderLineSeparator(backgroundColor: Int) {
        context?.let { context ->
            val headerColor = ContextCompat.getColor(context, backgroundColor)
            headerLineSeparator?.setBackgroundColor(headerColor)
        }
    }

    /**
     * Stops status polling and the detail presenter's scheduled delay, then detaches both
     * presenters from this fragment.
     */
    override fun onDestroy() {
        statusOrderPresenter.cancelCheckOrderProcessStatus()

        statusOrderPresenter.setView(null)

        orderDetailPresenter.removeScheduleDelay()
        orderDetailPresenter.onDetachView()
        super.onDestroy()
    }

    companion object {

        /**
         * Takes no arguments, so callers must call setFilter and setMainActivityListener on the
         * result.
         */
        fun newInstance(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }
}


