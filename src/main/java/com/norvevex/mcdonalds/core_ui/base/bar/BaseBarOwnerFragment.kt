package com.norvevex.mcdonalds.core_ui.base.bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.PersonalDataBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsOwner

/**
 * A base class for Android fragments that need to work with bar owners, like login banners and header content.
 */
abstract class BaseBarOwnerFragment<V : ViewBinding> : BaseBindingFragment<V>() {
    /**
     * A "WindowBarsConfig" instance representing the current bar configuration for the fragment's window owner.
     */
    protected open val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.showBars
    /**
     * A "LoginBannerConfig" instance representing the current login banner configuration for the fragment's owner.
     */
    protected open val loginBannerConfig: LoginBannerConfig = LoginBannerConfig.Gone
    /**
     * A "PersonalDataBannerConfig" instance representing the current personal data user banner configuration for the fragment's owner.
     */
    protected open val personalDataBannerConfig: PersonalDataBannerConfig = PersonalDataBannerConfig.Gone
    /**
     * A property defining whether or not the fragment manages the header content.
     */
    protected open val manageHeaderContent: Boolean = true
    /**
     * A property defining whether or not the fragment manages the login banner content.
     */
    protected open val manageLoginBanner: Boolean = true

    /**
     * This method inflates the layout associated with this fragment and configures the header content if enabled.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is inflated, so the bar owner is configured before this fragment's
        // layout exists.
        if (manageHeaderContent) {
            // No owner in the hierarchy means the config is silently skipped.
            findInHierarchy(WindowBarsOwner::class)?.setWindowBarsConfig(windowBarsConfig)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * On resume, this method checks the banner configuration for this fragment's banner owner.
     * It then calls the banner's `checkBannerConfig` method with the correct parameters.
     */
    override fun onResume() {
        super.onResume()
        // Done on every resume, so returning to this fragment reapplies its banner settings over
        // those of a previously shown one.
        if (manageLoginBanner) {
            // Both configs default to Gone, so a subclass that does not override them hides both
            // banners.
            findInHierarchy(CheckBannerOwners::class)?.checkBannerConfig(
                loginBannerConfig,
                personalDataBannerConfig
            )
        }
    }
}
