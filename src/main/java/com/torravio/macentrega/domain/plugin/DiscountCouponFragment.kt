/*
 * Runs a discount coupon entry screen that sends the typed code to a presenter and reports the
 * outcome to its host. onViewCreated logs the screen, builds the presenter and attaches this
 * fragment as its view. initUI enables the button only while the field has text, and a click calls
 * checkCoupon. checkCoupon passes the code, the filter and the order form id from the arguments to
 * the presenter, which answers through success or error. The host should create the fragment with
 * newInstance so the id is present, and set the listeners and filter.
 */
package com.torravio.macentrega.domain.plugin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaYellowButton
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.presenter.DiscountCouponPresenter
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils

class DiscountCouponFragment : McEntregaAbstractFragment() {

  /**
   * Receives the order form returned for an accepted coupon together with the code the user typed.
   */
  interface DiscountCouponListener {
    fun onValidDiscountCouponFilled(coupon: OrderFormDTO, couponText: String)
  }

  /**
   * Stays null until onViewCreated, so a coupon check before then sends nothing.
   */
  private var presenter: DiscountCouponPresenter? = null

  /**
   * Handed unchanged to the presenter with each coupon check.
   */
  var filter: Filter? = null
  /**
   * Drives the loading indicator; when null, showing and hiding progress does nothing.
   */
  var mainActivityListener: MainActivityListener? = null
  var couponListener: DiscountCouponListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_discount_coupon, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    McDeliveryGAnalyticsUtils.getInstance()?.mcDeliveryGAnalytics
      ?.sendScreenName(GoogleTagAnalytics.NAV_DELIVERY_COUPON)

    presenter = DiscountCouponPresenter(McEntregaViewInjector(McEntregaMainThreadSpec()))
    presenter?.attachView(this)
  }

  override fun initUI() {
    // An empty field gives a count of 0, which disables the button; typing one character enables
    // it.
    view?.findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)!!.isEnabled =
      view?.findViewById<EditText>(R.id.et_discount_coupon)!!.text.count() > 0
    // Fonts are applied only when an activity is available.
    getLifecycleActivity()?.let{ activity ->
      view?.findViewById<TextView>(R.id.tv_discount)!!.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_light)
      view?.findViewById<EditText>(R.id.et_discount_coupon)!!.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_light)
      view?.findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)!!.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_light)
    }

    view?.findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)!!.setOnClickListener {
      checkCoupon()
    }

    view?.findViewById<EditText>(R.id.et_discount_coupon)!!.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Recomputes the enabled state after every edit so that clearing the field disables the
        // button again.
        view?.findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)!!.isEnabled =
          view?.findViewById<EditText>(R.id.et_discount_coupon)!!.text.count() > 0
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })
  }

  override fun success(response: ReturnDTO<*>?) {
    hideProgress()
    // The response is cast to OrderFormDTO, so the presenter must deliver that type on success.
    couponListener?.onValidDiscountCouponFilled(response as OrderFormDTO,
        this@DiscountCouponFragment.view?.findViewById<EditText>(R.id.et_discount_coupon)!!.text.toString())
  }

  override fun error(mcDeliveryError: McDeliveryError?) {
    hideProgress()

    McDeliveryGAnalyticsUtils.getInstance()?.mcDeliveryGAnalytics
      ?.sendScreenName(GoogleTagAnalytics.NAV_DELIVERY_COUPON_NO_VALID)

    // The retry button runs checkCoupon again with whatever text the field holds at that moment.
    lifecycleActivity.createMcDeliveryDialog(
        getString(R.string.mcentrega_coupon_error_message),
        bottomYellowButtonText = getString(R.string.action_retry),
        onBottomButtonClickListener = View.OnClickListener { checkCoupon() })?.show()
  }

  private fun checkCoupon() {
    // When there are no arguments, no request is made and the click has no effect.
    arguments?.let {bundle ->
      presenter?.onContinueClick(
        view?.findViewById<EditText>(R.id.et_discount_coupon)!!.text.toString(),
        filter,
        bundle.getString(EXTRA_FORM_ID)
      )
    }
  }

  override fun showProgress() {
    mainActivityListener?.showLoading()
  }

  private fun hideProgress() {
    mainActivityListener?.hideLoading()
  }

  companion object {
    private const val EXTRA_FORM_ID = "extraFormId"

    /**
     * Stores the order form id under EXTRA_FORM_ID, which is the key checkCoupon reads back.
     */
    fun newInstance(orderFormId: String): DiscountCouponFragment {
      val fragment = DiscountCouponFragment()

      val arguments = Bundle()
      arguments.putString(EXTRA_FORM_ID, orderFormId)
      fragment.arguments = arguments

      return fragment
    }
  }
}
