package com.torravio.mcdonaldsbr.ui.ecommerce

import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.awaitUntil
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.allViews
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The bottom menu's Order item (the back end's arcosmobileapp://ecommerce_pickup link) opens the ordering screens. */
@RunWith(RobolectricTestRunner::class)
class EcommerceMenuStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Up before Robolectric creates the Application, which builds the app's base URLs. */
        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /**
     * A signed-in user who has not ordered yet taps Order: the ecommerce module opens and its delivery graph starts at
     * the picking-method intro (no restaurant chosen yet), whose tabs read whole.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orderItemOpensTheEcommerceModule() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        backend.forgetOrders()
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }

        bottomNav.selectedItemId = order.itemId

        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        // The intro's tabs (the back end's names for BR) read whole, each on one line.
        val tabs = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout)
        fun labels() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.allViews().filterIsInstance<TextView>().first() }
        awaitUntil { tabs.isShown && labels().map { it.text.toString() } == listOf("Retirada", "Delivery") && labels().all { it.layout != null } }
        assertEquals(listOf(1, 1), labels().map { it.layout.lineCount })
    }

}
