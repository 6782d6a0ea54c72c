package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home

import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class EcommerceHomeStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun homeOpensAfterTheIntro() {
        ShadowLog.stream = System.out
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        val intro = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single()
        intro.requireView().findViewById<android.view.View>(R.id.btStartDelivery).performClick()
        repeat(6) {
            awaitUntil { false.also { } }
            println("FRAGS " + StartApp.visibleFragments(main).map { it.javaClass.simpleName + (if (it is DialogFragment) "[" + it.view?.texts() + "]" else "") })
        }
    }
}
