/*
 * Base for delivery fragments. On attach it registers a back-press callback tied to the fragment's
 * lifecycle. After the view is created, it asks a DeliveryActionsHandler found in its hierarchy to
 * show or hide the cart bar, based on cartAlertConfig. Subclasses must implement onBindViews and
 * may override cartAlertConfig or onBackPressed.
 */
package com.torravio.mcdonaldsbr.ui.delivery

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

abstract class DeliveryBaseFragment<V : ViewBinding> : BaseBarOwnerFragment<V>() {

  /**
   * Overriding this with a config that shows the cart bar will show the "Cart Bar" widget with the
   * current delivery and shop information. Default is hidden
   */
  protected open val cartAlertConfig: CartAlertConfig = CartAlertConfig.hideCartBar

  @Inject
  lateinit var ecommerceDialogManager: EcommerceDialogManager

  private val viewRestored = AtomicBoolean(false)

  /**
   * Enabled from construction, so it takes back presses while the fragment's lifecycle is at least
   * started.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      onBackPressed()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    requireActivity().onBackPressedDispatcher
      .addCallback(this@DeliveryBaseFragment, onBackPressedCallback)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If no handler is found in the hierarchy, nothing is toggled.
    findInHierarchy<DeliveryActionsHandler>()?.showCartBar(cartAlertConfig.showCartBar)

  }

  open fun onBackPressed() {
    // The callback is disabled first so that re-dispatching through the activity does not reach
    // this callback again and recurse.
    onBackPressedCallback.isEnabled = false
     requireActivity().onBackPressed()
  }

  abstract override fun onBindViews(rootView: View, savedInstanceState: Bundle?, isViewRestored: Boolean)
}
