package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeAtPaulista
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.openCategory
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

    /** With a pickup restaurant kept, the home's category tab opens the menu, which loads the catalog's categories and products. */
    @Test
    fun theHomesCategoryActionOpensTheMenuProducts() {
        // From the app's start: the pick-up list's "Order here" at Paulista keeps it, and the home's Drinks tab opens the menu.
        val menu = openCategory(homeAtPaulista(backend), "Drinks")
        val state = ViewModelProvider(menu)[MenuCategoryProductsViewModel::class.java].state
        awaitUntil { state.value.menuCategories.isNotEmpty() }
        assertEquals(listOf("Burgers", "Drinks"), state.value.menuCategories.map { it.section.title })
        assertEquals(listOf("Big Burger", "Cheeseburger", "Burger Combo", "Cola"), state.value.menuCategories.flatMap { it.products }.map { it.name })
    }
}
