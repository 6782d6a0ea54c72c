/*
 * Shows the user's orders in a swipe-to-refresh list that MyOrdersPresenter fills by calling back
 * success, error and showProgress on this fragment. The presenter is attached in onViewCreated and
 * detached in onDestroy. initUI builds the list and requests the first load. An order id passed
 * through setOrderId before results arrive opens that order's detail once through the
 * MainActivityListener, which also drives the loading indicator. An empty result swaps the list
 * for an empty-state image and title, and an error opens a dialog whose retry re-attaches the
 * fragment.
 */
package com.torravio.macentrega.domain.plugin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.OrderAdapter
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.dto.GenericOrderResponse
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.MisPedidosDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.listeners.OrderDetailListener
import com.torravio.macentrega.presenter.MyOrdersPresenter
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils

class MainOrdersFragment : McEntregaAbstractFragment() {

    /**
     * Created in initRecyclerView; while it is still null, the safe calls in updateOrders drop the
     * results without any error.
     */
    private var mAdapter: OrderAdapter? = null
    /**
     * Set by the host through setMainActivityListener; while it is null, the loading indicator and
     * navigation to the detail screen are skipped.
     */
    private var mainActivityListener: MainActivityListener? = null
    /**
     * One-shot selection that goToDetailViewIfOrderIdIsSelected reads and then clears on the next
     * successful load.
     */
    private var orderId: String? = null

    /**
     * Built together with the fragment, so the same presenter serves every attach and detach cycle
     * of this instance.
     */
    private val myOrdersPresenter: MyOrdersPresenter =
        MyOrdersPresenter(McEntregaViewInjector(McEntregaMainThreadSpec()))

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myOrdersPresenter.attachView(this)
    }

    override fun initUI() {
        initRecyclerView()
        // The first load uses the presenter's default argument, while swipe-to-refresh passes
        // false.
        myOrdersPresenter.obtainOrders()
    }

    private fun initRecyclerView() {
        view?.recycler_orders?.setHasFixedSize(true);
        view?.recycler_orders?.layoutManager = LinearLayoutManager(lifecycleActivity)

        // The listener uses only the tapped item; its other two arguments are ignored.
        mAdapter = OrderAdapter(
            OrderDetailListener { item, _, _ ->
                onOrderSelected(item)
            })
        view?.recycler_orders?.adapter = mAdapter
        view?.swipe_orders?.setOnRefreshListener({
            myOrdersPresenter.obtainOrders(false)
        })
        view?.swipe_orders?.setColorSchemeResources(
            R.color.mcEntregaColorPrimary,
            R.color.mcd_enabled_yellow_button_start_color
        )
    }

    /**
     * Only a GenericOrderResponse with non-null orders changes the screen, and the detail jump
     * runs before the list refresh. Any other response still hides the loading indicator and stops
     * the refresh spinner.
     */
    override fun success(response: ReturnDTO<*>) {
        if (response is GenericOrderResponse) {
            response.orders?.let {
                goToDetailViewIfOrderIdIsSelected(it)
                updateOrders(it)
            }
        }

        mainActivityListener?.hideLoading()
        finishSwipeRefresh()
    }

    private fun updateOrders(orders: List<MisPedidosDTO>) {
        validateEmtyOrders(orders)
        mAdapter?.clear()
        mAdapter?.addAll(orders)

    }

    /**
     * A null or empty list shows the three empty-state views and hides the list. Any other list
     * does the opposite.
     */
    private fun validateEmtyOrders(orders: List<MisPedidosDTO>?) {
        if (orders.isNullOrEmpty()) {
            view?.iv_emty_image?.visibility = View.VISIBLE
            view?.iv_emty_mc?.visibility = View.VISIBLE
            view?.tv_emty_title?.visibility = View.VISIBLE
            view?.recycler_orders?.visibility = View.GONE
        } else {
            view?.iv_emty_image?.visibility = View.GONE
            view?.iv_emty_mc?.visibility = View.GONE
            view?.tv_emty_title?.visibility = View.GONE
            view?.recycler_orders?.visibility = View.VISIBLE
        }
    }

    private fun goToDetailViewIfOrderIdIsSelected(orders: List<MisPedidosDTO>) {
        for (order in orders) {
            // Matching is by substring (a "-01" suffixed id finds its order); only the first match
            // opens the detail.
            if (orderId?.contains(order.orderId) == true) {
                onOrderSelected(order)
                break
            }
        }

        // The id is cleared even when nothing matched, so a later refresh never reopens a stale
        // selection.
        orderId = null
    }

    private fun onOrderSelected(order: MisPedidosDTO) {
        // The analytics screen is sent only for incomplete orders, but every order is passed on to
        // the detail screen.
        if (!order.orderIsComplete) {
            McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics.sendScreenName(
                GoogleTagAnalytics.NAV_MY_ORDERS_DETAIL
            );
        }

        mainActivityListener?.onItemSelected(order, FragmentsEnum.ORDER_DETAIL_FRAGMENT)
    }

    override fun error(mcDeliveryError: McDeliveryError) {
        // Results can arrive after the fragment is removed, and getString needs an attached
        // context.
        if (!isAdded) {
            return
        }
        mainActivityListener?.hideLoading()
        finishSwipeRefresh()

        // An enum resource takes priority, then a non-empty message, then the timeout text. For
        // example, a null enum with message "" shows error_timeout.
        val messageError = when (mcDeliveryError.errorViewEnum) {
            null -> {
                if (mcDeliveryError.message.isNullOrEmpty()) {
                    getString(R.string.error_timeout)
                } else {
                    mcDeliveryError.message
                }
            }
            else -> {
                getString(
                    (mcDeliveryError.errorViewEnum as ErrorViewEnum).resourceId
                )
            }
        }

        // Only the retry button gets a label and an action. The other text and button slots are
        // empty or null.
        val errorDialog = createMcDeliveryDialog(
            lifecycleActivity,
            messageError ?: "",
            "",
            null,
            "",
            null,
            getString(R.string.mcentrega_alert_button_try_again)
        ) {
            // Reload the fragment to retry fetching the orders
            fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
        }
        errorDialog?.show()
    }

    override fun showProgress() {
        mainActivityListener?.showLoading()
        // The swipe spinner is stopped so that only the activity's loading indicator is visible.
        finishSwipeRefresh()
    }

    fun setMainActivityListener(mainActivityListener: MainActivityListener) {
        this.mainActivityListener = mainActivityListener
    }

    private fun finishSwipeRefresh() {
        view?.swipe_orders?.isRefreshing = false

    }

    /**
     * Must be called before the orders load completes to open the detail automatically.
     */
    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun onDestroy() {
        myOrdersPresenter.detachView(this)
        super.onDestroy()
    }

    companion object {
        fun newInstance(): MainOrdersFragment {
            return MainOrdersFragment()
        }
    }
}

/**
 * Each access runs findViewById on the fragment's root, so views are looked up again on every use.
 */
private val android.view.View.recycler_orders: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_orders)
private val android.view.View.swipe_orders: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipe_orders)
private val android.view.View.iv_emty_image: android.widget.ImageView get() = findViewById(R.id.iv_emty_image)
private val android.view.View.iv_emty_mc: android.widget.ImageView get() = findViewById(R.id.iv_emty_mc)
private val android.view.View.tv_emty_title: android.widget.TextView get() = findViewById(R.id.tv_emty_title)
