/*
 * Base for e-commerce screens. It registers a back callback that lives as long as the fragment,
 * and tells an ancestor DeliveryActionsHandler whether to show the cart bar. It then calls the
 * subclass's onBindViews with a flag that is false only on the instance's first view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

abstract class EcommerceBaseFragment<V : ViewBinding> : BaseBindingFragment<V>() {

    /**
     * Survives view recreation of the same instance: getAndSet returns false the first time and
     * true on every later view.
     */
    private val viewRestored = AtomicBoolean(false)

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager

    protected open val cartAlertConfig: CartAlertConfig = CartAlertConfig.hideCartBar

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findInHierarchy<DeliveryActionsHandler>()?.showCartBar(cartAlertConfig.showCartBar)
        onBindViews(root = view, savedInstanceState = savedInstanceState, isViewRestored = viewRestored.getAndSet(true))
    }

    open fun onBackPressed() {
        // Disabled before delegating, so the activity's back dispatch skips this callback rather
        // than calling it again.
        onBackPressedCallback.isEnabled = false
        requireActivity().onBackPressed()
    }

    abstract fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean)
}
