/*
 * Base fragment that adds the coupons menu to its host's options menu and passes item clicks to
 * the same helper the activity uses. Identified users go to their coupon list; others see the
 * anonymous-user alert with no follow-up actions.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class MyCouponMenuFragment : Hilt_MyCouponMenuFragment() {

    @Inject
    lateinit var myCouponMenuFunctionality: MyCouponMenuFunctionality

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var actionShowAlertAnonymousUser: ActionShowAlertAnonymousUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_coupons, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return myCouponMenuFunctionality.onOptionsItemSelected(item) {
            navigateToMyCouponsView()
        }
    }

    private fun navigateToMyCouponsView() {
        if (preferences.isIdentifiedUser) {
            // activity is passed as-is and is null if the fragment is detached.
            myCouponMenuFunctionality.navigateToMyCouponsView(activity)
        } else {
            // Both callbacks are empty, so either alert choice leaves the user here, unlike the
            // activity.
            actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {}, {})
        }
    }
}
