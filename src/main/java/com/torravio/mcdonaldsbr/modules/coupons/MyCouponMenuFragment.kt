/*
 * Abstract fragment base that mirrors MyCouponMenuActivity's menu handling, with the host activity
 * as context. It inflates the coupons menu and routes item selection through
 * MyCouponMenuFunctionality. The my-coupons choice goes to the coupons view for identified users
 * and to the anonymous-user login alert for everyone else.
 */
package com.torravio.mcdonaldsbr.modules.coupons

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class MyCouponMenuFragment : Fragment() {

    @Inject
    lateinit var myCouponMenuFunctionality: MyCouponMenuFunctionality

    @Inject
    lateinit var actionShowAlertAnonymousUser: ActionShowAlertAnonymousUser

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_coupons, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return myCouponMenuFunctionality.onOptionsItemSelected(item, object : MyCouponMenuFunctionality.OnItemSelected{
            override fun onMyCouponsSelected() {
                navigateToMyCouponsView()
            }
        })
    }

    private fun navigateToMyCouponsView() {
        if(preferences.isIdentifiedUser){
            // Uses the activity the fragment is attached to; the same identified-user check as in
            // the activity version decides the route.
            myCouponMenuFunctionality.navigateToMyCouponsView(activity)
        } else {
            actionShowAlertAnonymousUser.showAlertAnonymousUser(activity, {
                LoginMainActivity.open(activity, false, null)
            }, {})
        }
    }
}
