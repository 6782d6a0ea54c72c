/*
 * Lets the user type a discount coupon and check it against an order form. The continue button is
 * enabled only while the field has text. A click sends the coupon text, the host-supplied filter
 * and the order form id from the fragment arguments to the presenter. The presenter answers
 * through success, which hands the result and the entered code to couponListener, or through
 * error, which shows a dialog with a retry. The host must set couponListener, filter and
 * mainActivityListener, or those steps are silently skipped.
 */
package com.torravio.macentrega.plugin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.torravio.domain.analitycs.TagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaYellowButton
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.OrderFormDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.presenter.DiscountCouponPresenter
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils

class DiscountCouponFragment : McEntregaAbstractFragment() {

  /**
   * Null until onViewCreated builds it, so any checkCoupon call before then does nothing.
   */
  private var presenter: DiscountCouponPresenter? = null
  var couponListener: DiscountCouponListener? = null
  var filter: Filter? = null
  var mainActivityListener: MainActivityListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_discount_coupon, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The screen-name event is sent only when both the analytics singleton and its tracker are
    // non-null.
    val instance = McDeliveryGAnalyticsUtils.getInstance()
    if (null != instance) {
      val mcDeliveryGAnalytics = instance.mcDeliveryGAnalytics
      if (null != mcDeliveryGAnalytics) {
        mcDeliveryGAnalytics.sendScreenName(TagAnalytics.NAV_DELIVERY_COUPON)
      }
    }
    // A new presenter is built and attached each time the view is created, so its callbacks reach
    // this fragment's current view.
    val injector = McEntregaViewInjector(McEntregaMainThreadSpec())
    presenter = DiscountCouponPresenter(injector)
    presenter?.attachView(this)
  }

  override fun initUI() {
    val btnDiscount = requireView().findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)
    // An empty field disables the button, and any character, even a single space, enables it.
    btnDiscount.isEnabled = !(requireView().findViewById<EditText>(R.id.et_discount_coupon).text.isEmpty())
    // Fonts are applied only while the fragment has an activity to resolve them from.
    lifecycleActivity?.let {
      requireView().findViewById<TextView>(R.id.tv_discount).typeface = ResourcesCompat.getFont(it,
          R.font.arch_sans_light)
      requireView().findViewById<EditText>(R.id.et_discount_coupon).typeface = ResourcesCompat.getFont(it,
          R.font.arch_sans_light)
      requireView().findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon).typeface = ResourcesCompat.getFont(it,
          R.font.arch_sans_light)
    }
    requireView().findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon).setOnClickListener { checkCoupon() }
    requireView().findViewById<EditText>(R.id.et_discount_coupon).addTextChangedListener(
        object : TextWatcher {

          // Runs after every edit, so the button's enabled state keeps following the field's
          // content.
          override fun afterTextChanged(s: Editable) {
            val btnDiscount = requireView().findViewById<McEntregaYellowButton>(R.id.btn_discount_coupon)
            btnDiscount.isEnabled = !(requireView().findViewById<EditText>(R.id.et_discount_coupon).text.isEmpty())
          }

          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
  }

  override fun success(response: ReturnDTO<*>?) {
    hideProgress()
    // The response is treated as an OrderFormDTO and passed on with the coupon text that is in the
    // field when the answer arrives.
    couponListener?.onValidDiscountCouponFilled(response as OrderFormDTO,
        requireView().findViewById<EditText>(R.id.et_discount_coupon).text.toString())
  }

  override fun error(mcDeliveryError: McDeliveryError?) {
    hideProgress()
    // A separate screen-name event marks that the coupon was not accepted.
    val instance = McDeliveryGAnalyticsUtils.getInstance()
    if (null != instance) {
      val mcDeliveryGAnalytics = instance.mcDeliveryGAnalytics
      if (null !=
          mcDeliveryGAnalytics) mcDeliveryGAnalytics.sendScreenName(TagAnalytics.NAV_DELIVERY_COUPON_NO_VALID)
    }

    // The retry action sits on the dialog's negative button and re-runs checkCoupon with whatever
    // text is in the field at that moment.
    val dialog = createMcDeliveryDialog(lifecycleActivity, getString(R.string.mcentrega_coupon_error_message),
        negativeButton = getString(R.string.action_retry),
        negativeListener = View.OnClickListener { checkCoupon() })
    dialog?.show()
  }

  companion object {

    private const val EXTRA_FORM_ID = "extraFormId"

    /**
     * The order form id is stored in the arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    fun newInstance(orderFormId: String): DiscountCouponFragment {
      val fragment = DiscountCouponFragment()
      val bundle = Bundle()
      bundle.putString(EXTRA_FORM_ID, orderFormId)
      fragment.arguments = bundle
      return fragment
    }
  }

  private fun checkCoupon() {
    val args = arguments
    // Without arguments, for example when the fragment was not built through newInstance, a click
    // sends nothing.
    if (args != null) {
      presenter?.onContinueClick(requireView().findViewById<EditText>(R.id.et_discount_coupon).text.toString(),
          filter, args.getString(EXTRA_FORM_ID))
    }
  }

  /**
   * The loading indicator belongs to the host activity, and a null listener shows nothing.
   */
  override fun showProgress() {
    mainActivityListener?.showLoading()
  }

  private fun hideProgress() {
    mainActivityListener?.hideLoading()
  }

  /**
   * The host implements this to receive the validated order form together with the coupon code the
   * user typed.
   */
  interface DiscountCouponListener {

    fun onValidDiscountCouponFilled(coupon: OrderFormDTO, couponSelected: String)
  }
}
