package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The ecommerce home's category tabs open the menu's categories with their products. */
@RunWith(RobolectricTestRunner::class)
class MenuCategoryProductsStartTest {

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

    /** With a pickup restaurant kept, the home shows the catalog's categories; tapping one opens its products. */
    @Test
    fun aHomeCategoryOpensItsProducts() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
        val ecommerce = StartApp.visibleFragments(main).filterIsInstance<EcommerceMainFragment>().single()
        val viewModel = ViewModelProvider(ecommerce)[EcommerceMainViewModel::class.java]
        val saveState = viewModel.javaClass.getDeclaredField("getAndSaveStateByRestaurantCode")
            .apply { isAccessible = true }.get(viewModel) as SaveStateByRestaurantCodeUseCase
        runBlocking { saveState(DeliveryType.PickUp, "P01") }
        bottomNav.selectedItemId = bottomNav.menu.getItem(0).itemId
        awaitUntil { StartApp.visibleFragments(main).none { it is EcommerceMainFragment } }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }

        val home = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single()
        val tabs = home.requireView().findViewById<TabLayout>(R.id.homeTabLayout)
        awaitUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)?.text == "Drinks" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Drinks" }.select()

        awaitUntil { StartApp.visibleFragments(main).any { it is MenuCategoryProductsFragment } }
        val menu = StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single()
        val compose = FragmentBaseComposeBinding.bind(menu.requireView()).composeView
        awaitUntil { texts(compose).containsAll(listOf("Burgers", "Big Burger", "Drinks", "Cola")) }
        assertTrue(texts(compose).toString(), "Cheeseburger" in texts(compose))
    }

    /** The texts that the compose view shows. */
    private fun texts(view: ViewGroup): List<String> {
        val shown = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? RootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return shown
    }
}
