package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertConfirmationBinding
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The ecommerce home in the Order tab, after the intro. */
@RunWith(RobolectricTestRunner::class)
class EcommerceHomeStartTest {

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
     * A signed-in user goes through the pickup intro, a pickup restaurant is chosen (the state that the restaurant
     * selection stores, written by the use case it calls), and Order then opens the ecommerce home.
     */
    @Test
    fun orderOpensTheHomeOnceAPickupRestaurantIsKept() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        backend.forgetOrders()
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val items = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }
        val order = items.single { it.title.toString() == "Order" }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        val intro = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single()
        intro.requireView().findViewById<android.view.View>(R.id.btStartDelivery).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
        FragmentAlertConfirmationBinding.bind(alert.requireView()).btnCancelDelivery.performClick()

        val ecommerce = StartApp.visibleFragments(main).filterIsInstance<EcommerceMainFragment>().single()
        val saveState = ViewModelProvider(ecommerce)[EcommerceMainViewModel::class.java]
            .field<SaveStateByRestaurantCodeUseCase>("getAndSaveStateByRestaurantCode")
        runBlocking { saveState(DeliveryType.PickUp, "P01") }

        // Order again: with the pickup restaurant kept, the ecommerce module opens its home.
        bottomNav.selectedItemId = items.first().itemId
        awaitUntil { StartApp.visibleFragments(main).none { it is EcommerceMainFragment } }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}
