/*
 * Shows the user's orders in a swipe-to-refresh list and opens an order's detail through the host
 * listener. The presenter is created with the fragment, attached in onViewCreated and detached
 * only in onDestroy, so it outlives view recreation. initUI wires the list and asks for the
 * orders, and the presenter replies through success, error and showProgress. A successful
 * GenericOrderResponse first opens the order whose id was set through setOrderId, then replaces
 * the list content and toggles the empty-state views. Errors show a dialog whose retry detaches
 * and reattaches the fragment.
 */
package com.torravio.macentrega.plugin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.OrderAdapter
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.dto.GenericOrderResponse
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.MisPedidosDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.listeners.OrderDetailListener
import com.torravio.macentrega.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.presenter.MyOrdersPresenter
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils

class MainOrdersFragment : McEntregaAbstractFragment() {

  /**
   * This field is built once per fragment instance, not per view.
   */
  private val myOrdersPresenter: MyOrdersPresenter = MyOrdersPresenter(
      McEntregaViewInjector(McEntregaMainThreadSpec()))
  private var mAdapter: OrderAdapter? = null
  private var mainActivityListener: MainActivityListener? = null
  /**
   * A pending order to open. It is set by the host and cleared after the next list of orders is
   * scanned.
   */
  private var orderId: String? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_main_orders, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    myOrdersPresenter.attachView(this)
  }

  override fun initUI() {

    initRecyclerView()

    // The first load uses the presenter's default argument, while pull-to-refresh passes false
    // explicitly.
    myOrdersPresenter.obtainOrders()
  }

  private fun initRecyclerView() {

    requireView().findViewById<RecyclerView>(R.id.recycler_orders)?.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(lifecycleActivity)
    }

    // Only the order DTO is used from an item tap, and the other two callback arguments are
    // ignored.
    mAdapter = OrderAdapter(OrderDetailListener { dto, _, _ -> onOrderSelected(dto) })

    requireView().findViewById<RecyclerView>(R.id.recycler_orders)?.adapter = mAdapter

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_orders)
        ?.setOnRefreshListener {
          myOrdersPresenter.obtainOrders(false)
        }

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_orders)
        ?.setColorSchemeResources(R.color.mcEntregaColorPrimary,
            R.color.mcd_enabled_yellow_button_start_color)
  }

  /**
   * If the view is already gone, the method only hides the host loader, because the remaining
   * steps call requireView, which would throw.
   */
  override fun success(response: ReturnDTO<*>) {
    if (view == null) {
      mainActivityListener?.hideLoading()
      return
    }
    // Any other response type, or a null orders list, leaves the list untouched, but the loader
    // and the refresh spinner are still stopped.
    if (response is GenericOrderResponse)
    // Succes from presenter
      response.orders?.let {
        // The pending order is opened before the adapter is refilled.
        goToDetailViewIfOrderIdIsSelected(it)
        updateOrders(response.orders)
      }

    mainActivityListener?.hideLoading()
    finishSwipeRefresh()
  }

  private fun updateOrders(orders: List<MisPedidosDTO>) {

    validateEmtyOrders(orders)

    // The adapter content is fully replaced rather than merged, so refreshing twice never
    // duplicates rows.
    mAdapter?.clear()
    mAdapter?.addAll(orders)
  }

  private fun validateEmtyOrders(orders: List<MisPedidosDTO>?) {

    // A null or empty list shows the three placeholder views and hides the RecyclerView. Any order
    // at all reverses this.
    if (null == orders || orders.isEmpty()) {

      requireView().findViewById<ImageView>(R.id.iv_emty_image)?.visibility = View.VISIBLE
      requireView().findViewById<ImageView>(R.id.iv_emty_mc)?.visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.tv_emty_title)?.visibility = View.VISIBLE

      requireView().findViewById<RecyclerView>(R.id.recycler_orders)?.visibility = View.GONE

    } else {

      requireView().findViewById<ImageView>(R.id.iv_emty_image)?.visibility = View.GONE
      requireView().findViewById<ImageView>(R.id.iv_emty_mc)?.visibility = View.GONE
      requireView().findViewById<TextView>(R.id.tv_emty_title)?.visibility = View.GONE
      requireView().findViewById<RecyclerView>(R.id.recycler_orders)?.visibility = View.VISIBLE
    }

  }

  private fun goToDetailViewIfOrderIdIsSelected(orders: List<MisPedidosDTO>) {
    for (dto in orders) {
      // Matches when the stored id contains the order's id (a "-01" suffixed id finds its order);
      // only the first match is selected.
      if (orderId != null && orderId?.contains(dto.orderId) == true) {
        onOrderSelected(dto)
        break
      }
    }
    // The id is cleared whether or not a match was found, so a later refresh does not reopen the
    // detail.
    orderId = null
  }

  private fun onOrderSelected(order: MisPedidosDTO) {
    // The detail analytics event is sent only for incomplete orders, but navigation happens for
    // every order.
    if (!order.orderIsComplete) {
      val instance = McDeliveryGAnalyticsUtils.getInstance()
      instance.mcDeliveryGAnalytics.sendScreenName(TagAnalytics.NAV_MY_ORDERS_DETAIL)
    }

    mainActivityListener?.onItemSelected(order, FragmentsEnum.ORDER_DETAIL_FRAGMENT)
  }

  override fun error(mcDeliveryError: McDeliveryError) {

    // When the fragment is detached, nothing runs, and that includes hiding the loader.
    if (!isAdded) {
      return
    }

    mainActivityListener?.hideLoading()
    finishSwipeRefresh()

    // The message is chosen in order: the enum's string resource, then a non-empty error message,
    // then the timeout text. For example, a null enum with the message "" shows
    // R.string.error_timeout.
    val messageToShow = mcDeliveryError.errorViewEnum?.let {
      getString(it.resourceId)
    } ?: run {
      if (mcDeliveryError.message != null && mcDeliveryError.message!!.isNotEmpty()) {

        mcDeliveryError.message ?: ""
      } else {
        getString(R.string.error_timeout)
      }
    }

    // Title and the other button texts are passed as empty strings with no listeners, leaving only
    // the try-again action.
    val dialog = createMcDeliveryDialog(lifecycleActivity, messageToShow, "", null, "", null,
        getString(R.string.mcentrega_alert_button_try_again),
        View.OnClickListener {

          // Detaching and attaching in one transaction destroys and recreates this fragment's
          // view, which runs onViewCreated again and reattaches the presenter. With no fragment
          // manager, the click does nothing.
          fragmentManager?.beginTransaction()
              ?.run {
                detach(this@MainOrdersFragment)
                attach(this@MainOrdersFragment)
                commit()
              }
        })

    dialog?.show()
  }

  override fun showProgress() {
    mainActivityListener?.showLoading()
    // The swipe spinner is stopped here so that only the host's loading indicator is visible
    // during a load.
    finishSwipeRefresh()
  }

  fun setMainActivityListener(mainActivityListener: MainActivityListener) {
    this.mainActivityListener = mainActivityListener
  }

  private fun finishSwipeRefresh() {
    // requireView throws when the fragment has no view, so callers must only reach this while one
    // exists.
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_orders)?.isRefreshing = false
  }

  fun setOrderId(orderId: String?) {
    this.orderId = orderId
  }

  override fun onDestroy() {
    // Detaching in onDestroy rather than onDestroyView keeps the presenter bound to this fragment
    // across view recreation.
    myOrdersPresenter.detachView(this)
    super.onDestroy()
  }

  companion object {
    fun newInstance(): MainOrdersFragment {
      return MainOrdersFragment()
    }
  }

}
