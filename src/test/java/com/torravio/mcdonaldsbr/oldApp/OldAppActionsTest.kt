/*
 * Checks the older action routing. An intro activity, opened from a bare caller, supplies the
 * context, preferences and analytics to the DI module's executor. The executor's manager turns a
 * restaurants link into an intent for the older main on the restaurants section. The path segment
 * after restaurants becomes the additional info without the query, so R42?from=push yields R42.
 */
package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import com.torravio.mcdonaldsbr.di_old.modules.ActivityModule
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older screens' action links (di_old ActivityModule) open the older main on the linked section with its id. */
@RunWith(RobolectricTestRunner::class)
class OldAppActionsTest {

    @Test
    fun restaurantLinkOpensOlderMainOnRestaurantsWithTheId() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntroActivity.open(caller)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val module = ActivityModule()
        // The module's providers are called directly rather than through an injected graph, so the
        // manager acts for this intro.
        val actions = module.provideActionManager(module.provideActionExecutor(intro, intro.preferences, intro.analyticsManager))

        actions.executeAction("arcosmobileapp://restaurants/R42?from=push")

        // The intro's shadow records the intent the action started instead of launching it, so its
        // extras can be read here.
        val started = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(StaticMenuItems.MENU_RESTAURANTS.position, started.getIntExtra(MainActivity.EXTRA_MENU_SECTION, -1))
        assertEquals("R42", started.getStringExtra(MainActivity.ADITIONAL_INFO))
    }
}
