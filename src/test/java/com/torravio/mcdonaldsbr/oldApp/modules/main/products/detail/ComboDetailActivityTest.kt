/*
 * Drives ComboDetailActivity under Robolectric against the server that BackendStandIn starts once
 * per class, and checks the rendered combo against what that server returns. Each test calls open,
 * which writes the session country, builds a plain caller activity, lets ComboDetailActivity.open
 * start its intent, and then builds the detail screen from that captured intent. The screen
 * therefore receives exactly the extras the caller path sends. Loading is asynchronous, so each
 * test first polls with awaitUntil for a text that only a finished load produces, and asserts
 * nothing before that.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older combo detail (injected by the Hilt graph, over di_old ApiModule's CloudFront service at the back end's
 * stand-in), opened as the older products list opens it: its combo category's groups, one carousel each.
 */
@RunWith(RobolectricTestRunner::class)
class ComboDetailActivityTest {

    /**
     * BeforeClass and AfterClass need static methods, hence JvmStatic inside the companion. Both
     * tests share the one server, which is closed after the last test.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** For a user who chose Brazil (the older countries screen keeps it where the older service's headers read it). */
    private fun open(categoryId: String): Activity {
        // Written before the screen is built, so the value is already in place when the screen's
        // requests go out.
        PreferencesImp(RuntimeEnvironment.getApplication()).sessionCountry = "BR"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComboDetailActivity.open(caller, categoryId, "Combo Meal", "A burger and a drink", null, null)
        // ComboDetailActivity.open only starts an intent on the caller. Robolectric records that
        // start instead of performing it, and nextStartedActivity hands the intent back here.
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(ComboDetailActivity::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheCombosGroupsAndAddsUpTheCaloriesOfTheChosenItems() {
        val screen = open("combos")
        // The total is awaited first because it appears only after the groups have loaded and the
        // default choices are summed; with each carousel on its first item it reads 634.
        awaitUntil { screen.text(R.id.numTotalCaloriesText) == "634" }
        assertEquals("Combo Meal", screen.text(R.id.comboTitle))
        val first = screen.findViewById<View>(R.id.productSelection0)
        assertEquals("Big Burger", first.findViewById<TextView>(R.id.productName).text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.containerView2).visibility)

        // Stepping the first carousel right swaps its chosen item, and the total is recomputed.
        // The drop from 634 to 560 is 74, the gap between the two burgers' 504 and 430 kcal in the
        // nutritional table test.
        first.findViewById<View>(R.id.arrowRightButton).performClick()
        awaitUntil { screen.text(R.id.numTotalCaloriesText) == "560" }
        assertEquals("Chicken Burger", first.findViewById<TextView>(R.id.productName).text.toString())
    }

    @Test
    fun aCategoryThatTheServerLacksShowsTheErrorInPlaceOfTheCombo() {
        // desserts is a category without a combo on the server. The screen then hides mainLayout
        // and shows emptyView carrying the generic error string.
        val screen = open("desserts")
        awaitUntil { screen.text(R.id.emptyViewText) == screen.getString(R.string.mcentrega_generic_error) }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mainLayout).visibility)
    }
}
