package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.findNavController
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
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    /** With a pickup restaurant kept, the home's category action opens the menu, which loads the catalog's categories and products. */
    @Test
    fun theHomesCategoryActionOpensTheMenuProducts() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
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
        home.findNavController().navigate(
            HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToMenuCategoryProductsFragment(MenuCategoryProductsArgs("Drinks")),
        )

        awaitUntil { StartApp.visibleFragments(main).any { it is MenuCategoryProductsFragment } }
        val menu = StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single()
        val state = ViewModelProvider(menu)[MenuCategoryProductsViewModel::class.java].state
        awaitUntil { state.value.menuCategories.isNotEmpty() }
        assertEquals(listOf("Burgers", "Drinks"), state.value.menuCategories.map { it.section.title })
        assertEquals(listOf("Big Burger", "Cheeseburger", "Burger Combo", "Cola"), state.value.menuCategories.flatMap { it.products }.map { it.name })
    }
}
