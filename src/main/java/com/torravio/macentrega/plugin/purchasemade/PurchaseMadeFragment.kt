/*
 * Shows the screen that follows a completed purchase. It inflates either a pick-up or a
 * home-delivery layout, depending on isPickupOrder, and fills in the order number and payment
 * artwork from the PlaceOrder handed in through setPlaceOrder. For pick-up orders it registers
 * itself as the view of StatusOrderPresenter and starts the status check. The presenter's
 * callbacks then switch the screen between the start-cooking, progress and dual-code panels. Both
 * isPickupOrder and the PlaceOrder must be set before the view is created, and onDestroy cancels
 * the check and detaches the view.
 */
package com.torravio.macentrega.plugin.purchasemade

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaYellowButtonGreyDisabled
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.presenter.bringg.StatusOrderPresenter
import com.torravio.macentrega.presenter.bringg.StatusOrderView
import com.torravio.macentrega.presenter.purchasemade.PurchaseMadePresenter
import com.torravio.macentrega.presenter.purchasemade.PurchaseMadeView
import com.torravio.mcdonalds.core.extensions.case_
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.visible

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PurchaseMadeFragment : Fragment(), PurchaseMadeView, StatusOrderView {

    companion object {
        /**
         * The Bundle is left empty. placeOrder and isPickupOrder are not stored in it, so callers
         * must set them on the returned instance, and they are not restored when the fragment is
         * recreated from its arguments.
         */
        fun newInstance(): PurchaseMadeFragment {
            val fragment = PurchaseMadeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * parametersOf(this) gives Koin this fragment as the PurchaseMadeView the presenter is built
     * with. statusOrderPresenter, by contrast, gets its view assigned later, in onActivityCreated.
     */
    private val presenter: PurchaseMadePresenter by inject {
        parametersOf(this)
    }

    private val statusOrderPresenter: StatusOrderPresenter by inject()

    private var tvMessage: TextView? = null
    private var startCookingContainer: View? = null
    private var cookingContainer: View? = null
    private var waitingOrderContainer: View? = null
    private var startCookingText: TextView? = null
    private var startCookingButton: McEntregaYellowButtonGreyDisabled? = null

    private var dualCodeContainer: View? = null
    private var dualCodeText: TextView? = null
    private var laterText: TextView? = null
    private var preparingOrderText: TextView? = null
    private var dualCodeProgress: View? = null
    private var btnMyOrders: Button? = null
    private var ivClose: View? = null

    private var ivPurchaseMade: View? = null
    private var placeOrder: PlaceOrder? = null
    /**
     * Read twice: once in onCreateView to choose the layout, and once in onActivityCreated to
     * decide whether order status tracking starts.
     */
    var isPickupOrder: Boolean = false

    fun setPlaceOrder(placeOrder: PlaceOrder?) {
        this.placeOrder = placeOrder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // case_ receives one lambda returning the pick-up layout and one returning the
        // home-delivery layout, keyed on isPickupOrder.
        val layoutId = isPickupOrder.case_({
            R.layout.fragment_purchase_made_pick_up
        }, {
            R.layout.fragment_purchase_made_delivery_home
        })

        val view = inflater.inflate(layoutId, container, false)
        // Ids can be missing from one of the two layouts, so every looked-up view is nullable and
        // is touched only through safe calls.
        val tvOrderNumber: TextView? = view.findViewById(R.id.tvOrderNumber)
        tvMessage = view.findViewById(R.id.tvMessage)
        dualCodeText = view.findViewById(R.id.dualCodeText)
        laterText = view.findViewById(R.id.laterText)
        preparingOrderText = view.findViewById(R.id.preparing_order_text)
        startCookingText = view.findViewById(R.id.start_cooking_text)
        ivClose = view.findViewById(R.id.ivClose)
        val paymentMethodMasterpassLogo : ImageView? = view.findViewById(R.id.paymentMethodMasterpassLogo)
        val iv_purchasemade_masterpass : ImageView? = view.findViewById(R.id.iv_purchasemade_masterpass)
        val iv_purchasemade : ImageView? = view.findViewById(R.id.iv_purchasemade)

        btnMyOrders = view.findViewById(R.id.btn_my_orders)
        ivPurchaseMade = view.findViewById(R.id.iv_purchasemade)
        cookingContainer = view.findViewById(R.id.cookingContainer)
        dualCodeContainer = view.findViewById(R.id.dualCodeContainer)
        waitingOrderContainer = view.findViewById(R.id.waiting_order_container)
        dualCodeProgress = view.findViewById(R.id.dualCodeProgress)

        startCookingButton = view.findViewById(R.id.start_cooking_button)
        startCookingContainer = view.findViewById(R.id.start_cooking_container)

        // The underline covers the whole string, from 0 to its length. The start-cooking button
        // begins disabled and stays that way until the presenter calls enableCookingButton.
        context?.let {
            val boldSs = SpannableString(getString(R.string.pick_up_it_for_later))
            boldSs.setSpan(UnderlineSpan(), 0, boldSs.length, 0)
            laterText?.text = boldSs
            startCookingButton?.isEnabled = false
        }

        placeOrder?.let { place ->
            val orders = place.orders

            // Only the first order's id is shown. A null or empty orders list leaves the order
            // number and the payment images at their layout defaults.
            if (orders != null && orders.isNotEmpty()) {
                tvOrderNumber?.text = place.orders[0].orderId

                val tokenGateway : String? = placeOrder?.tokenGateway
                // A tokenGateway equal to "MASTERPASS" shows both Masterpass images and hides the
                // generic purchase image. Any other value, including null, does the reverse.
                if(tokenGateway != null && placeOrder?.tokenGateway == "MASTERPASS"){
                    paymentMethodMasterpassLogo?.visibility = View.VISIBLE
                    iv_purchasemade_masterpass?.visibility = View.VISIBLE
                    iv_purchasemade?.visibility = View.GONE
                }
                else{
                    paymentMethodMasterpassLogo?.visibility = View.GONE
                    iv_purchasemade_masterpass?.visibility = View.GONE
                    iv_purchasemade?.visibility = View.VISIBLE
                }
            }

        }
        return view
    }

    override fun initUi() {
        //NOT IMPLEMENTED
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This first-purchase check runs for both layouts, whereas status tracking below runs only
        // for pick-up orders.
        presenter.checkEventFirstPurchase()

        if (isPickupOrder) {
            // The view is assigned before the check starts, so the presenter's callbacks reach
            // this fragment.
            statusOrderPresenter.view = this
            statusOrderPresenter.checkOrderProcessStatus(placeOrder)
        }
        setListeners()
    }

    private fun setListeners() {
        laterText?.setOnClickListener {
            navigateToMyOrdersCleaningBackStack()
        }

        startCookingButton?.setOnClickListener {
            statusOrderPresenter.startCooking()
        }

        btnMyOrders?.setOnClickListener {
            navigateToMyOrdersCleaningBackStack()
        }

        ivClose?.setOnClickListener {
            (activity as? McEntregaMainActivity)?.navigateToHome()
        }
    }

    override fun hideCookingOrderView() {
        cookingContainer?.hide()
        startCookingContainer?.hide()
        dualCodeContainer?.hide()
        waitingOrderContainer?.hide()
    }

    /**
     * The dialog is not cancelable, so it can only be left through its single yellow button.
     */
    override fun showAlertConfirmedOrder() {
        activity.createMcDeliveryDialog(
            message = getString(R.string.pick_up_confirmed_order_text),
            bottomYellowButtonText = getString(R.string.action_understood)
        )?.cancelable(false)?.show()
    }

    override fun showProcessingOrderView() {
        cookingContainer?.visible()
        startCookingContainer?.visible()
        laterText.visible()
    }

    override fun enableCookingButton() {
        cookingContainer?.visible()
        startCookingContainer?.visible()
        startCookingButton?.isEnabled = true
    }

    override fun disableCookingButton() {
        cookingContainer?.visible()
        startCookingContainer?.visible()
        startCookingButton?.isEnabled = false
    }

    /**
     * Progress state: the start-cooking panel is replaced by the dual-code container, with the
     * spinner shown and the code text hidden until showDualCodeView swaps them.
     */
    override fun showDualCodeProgress() {
        cookingContainer?.visible()
        startCookingContainer?.hide()
        dualCodeContainer?.visible()
        dualCodeProgress?.visible()
        dualCodeText?.hide()
        waitingOrderContainer.visible()
    }

    /**
     * Retrying from this dialog repeats the status check, here called without an argument, unlike
     * the first call in onActivityCreated, which passes placeOrder.
     */
    override fun showErrorCheckStatus() {
        showGenericErrorMessage {
            statusOrderPresenter.checkOrderProcessStatus()
        }
    }

    /**
     * Retrying repeats the start-cooking request that failed.
     */
    override fun showErrorDualPoint() {
        showGenericErrorMessage {
            statusOrderPresenter.startCooking()
        }
    }

    /**
     * Only the yellow button has a listener, and it re-runs the status check. The white button and
     * a cancel outside the dialog just close it.
     */
    override fun showErrorLocationDeviceDisabled() {
        activity.createMcDeliveryDialog(
            message = getString(R.string.mcentrega_map_location_not_authorized),
            topWhiteButtonText = getString(R.string.mcentrega_change_address_button_cancel),
            bottomYellowButtonText = getString(R.string.mcentrega_alert_button_try_again),
            onBottomButtonClickListener = View.OnClickListener { statusOrderPresenter.checkOrderProcessStatus() })

            ?.cancelable(true)?.show()
    }

    /**
     * Shared retry dialog: the given listener is attached to the yellow button. If
     * createMcDeliveryDialog returns null, the safe-call chain shows nothing.
     */
    private fun showGenericErrorMessage(listener: View.OnClickListener) {
        activity.createMcDeliveryDialog(
            message = getString(R.string.mcentrega_generic_error),
            bottomYellowButtonText = getString(R.string.action_retry),
            onBottomButtonClickListener = listener
        )?.cancelable(true)?.show()
    }

    /**
     * Appends "-01" to the first order's id, so order "12345" navigates with "12345-01". Nothing
     * happens if there is no first order id or if the host activity is not McEntregaMainActivity.
     */
    private fun navigateToMyOrdersCleaningBackStack() {
        placeOrder?.orders?.getOrNull(0)?.orderId?.let {
            val orderId = "$it-01"
            (activity as? McEntregaMainActivity)?.navigateToMyOrdersCleaningBackStack(orderId)
        }
    }

    /**
     * Final pick-up state: the dual point string replaces the spinner, and the "pick up later"
     * link is hidden.
     */
    override fun showDualCodeView(dualPoint: String) {
        cookingContainer?.visible()
        startCookingContainer?.hide()
        dualCodeContainer?.visible()
        dualCodeProgress?.hide()
        dualCodeText?.visible()
        dualCodeText?.text = dualPoint
        laterText?.hide()
    }

    /**
     * The pending status check is cancelled first and the view is then cleared, so the presenter
     * no longer holds or calls this fragment once it is destroyed.
     */
    override fun onDestroy() {
        statusOrderPresenter.cancelCheckOrderProcessStatus()
        statusOrderPresenter.view = null
        super.onDestroy()
    }
}
