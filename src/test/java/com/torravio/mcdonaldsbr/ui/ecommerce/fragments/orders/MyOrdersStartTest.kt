package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import androidx.lifecycle.ViewModelProvider
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The my-orders link, as the home hands it on (the link that started the app of a returning user, after the entry
 * screen's check), opens the signed-in user's orders; its finished tab lists the orders the back end keeps, and a row
 * opens that order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersStartTest {

    @Test
    fun myOrdersLinkListsTheFinishedOrdersAndOpensOneInDetail() = BackendStandIn().start().use {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
        ViewModelProvider(home)[HomeViewModel::class.java].sendIntent(UiIntent.ManageScheme("arcosmobileapp://myorders"))
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()

        orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (rows.adapter?.itemCount ?: 0) == 1 }

        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.dataContainer).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single()
        awaitUntil { (detail.requireView().findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount ?: 0) > 0 }
    }
}
