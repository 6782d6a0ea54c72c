/*
 * Base fragment that sends its window-bar and login-banner configuration to the nearest owner that
 * findInHierarchy returns. The window-bar config is applied in onAttach, again in onCreateView
 * before the binding is inflated, and again in onResume. The banner config is applied only in
 * onResume. Subclasses override the two properties to change what is sent.
 */
package com.torravio.mcdonaldsbr.ui.commons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoginBannerOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy

/**
 * Fragment class that has to configure the barWindow Views.
 */
abstract class BaseBarOwnerFragment<V : ViewBinding> : BaseBindingFragment<V>() {

    /**
     * Override this values to change the config.
     */
    protected open val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.showBars
    /**
     * Sent as Gone on each resume unless a subclass overrides it.
     */
    protected open val loginBannerConfig: LoginBannerConfig = LoginBannerConfig.Gone

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When no WindowBarsOwner is found, the result is null and the call is skipped.
        findInHierarchy<WindowBarsOwner>().also {
            it?.setWindowBarsConfig(windowBarsConfig)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        findInHierarchy<LoginBannerOwner>().also {
            it?.setLoginBannerConfig(loginBannerConfig)
        }
        // Reapplied on every resume, so the owner again holds this fragment's config after another
        // fragment has set its own.
        findInHierarchy<WindowBarsOwner>().also {
            it?.setWindowBarsConfig(windowBarsConfig)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findInHierarchy<WindowBarsOwner>().also {
            it?.setWindowBarsConfig(windowBarsConfig)
        }
    }
}
