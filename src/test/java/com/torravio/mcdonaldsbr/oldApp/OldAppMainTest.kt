package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tapMenu
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.CouponsSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.home.HomeSectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.MenuItem
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older main (declared in the manifest, injected by the Hilt graph with its sections), opened as the older splash
 * hands over to it for a user who chose a country: MainActivity.open on the home section with the splash's intent.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppMainTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        // As the app's start (StartApp.launch): the device's id and the manifest's providers.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_HOME, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private val MainActivity.section get() = supportFragmentManager.findFragmentById(R.id.container)

    /** Its presenter asks for the configuration that the back end keeps, and with it opens the home section. */
    @Test
    fun opensFromTheSplashsIntentOnItsHomeSection() {
        val main = open()

        awaitUntil { main.section != null }
        assertTrue(main.section is HomeSectionFragment)
    }

    /**
     * The home section's presenter loads the banners of the older CloudFront service (core's GetHomeDataUseCase over
     * HomeRepositoryImp: `/home/{maxWidth}/{minWidth}`, kept by the back end) and shows the banner view in place of the empty one.
     */
    @Test
    fun itsHomeSectionShowsTheBackEndsBanners() {
        // The device's location is off: the banners are filtered without a position (under Robolectric no fix would come).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
        fun home() = (main.section as? HomeSectionFragment)?.view

        awaitUntil { home()?.findViewById<View>(R.id.emptyView)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, home()!!.findViewById<View>(R.id.home_banner_view).visibility)
    }

    /**
     * The home's buttons come from the configuration's btn_home, each showing its word under its icon: its coupons button
     * opens the coupons, their cards drawn.
     */
    @Test
    fun itsHomesCouponsButtonOpensTheCouponsWithTheirCardsDrawn() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
        fun coupons() = main.findViewById<RecyclerView?>(R.id.sectionListContainer)?.let { buttons -> (0 until buttons.childCount).map(buttons::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.sectionText).text.toString() == main.getString(R.string.menu_section_cuopons) } }
        awaitUntil { coupons() != null }
        val buttons = main.findViewById<RecyclerView>(R.id.sectionListContainer).let { list -> (0 until list.childCount).map(list::getChildAt) }
        assertEquals(3, buttons.size)
        // The three words show within the list: the banner area had its size before the rows were made.
        val listHeight = main.findViewById<RecyclerView>(R.id.sectionListContainer).height
        buttons.forEach { button -> button.findViewById<TextView>(R.id.sectionText).let { assertTrue(it.height > 0 && it.bottom <= button.height && button.top + it.top + it.baseline <= listHeight) } }
        coupons()!!.tap()

        awaitUntil { (main.section as? CouponsSectionFragment)?.view?.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)?.adapter?.itemCount == 2 }
        val cards = main.findViewById<ViewPager2>(R.id.featuredCouponsViewPager).getChildAt(0) as RecyclerView
        awaitUntil { cards.findViewHolderForAdapterPosition(0) != null }
        assertTrue(cards.findViewHolderForAdapterPosition(0)!!.itemView.width > 1)
    }

    /** The drawer (the configuration's menu, profile and coupons among it) lists each entry once after several selections. */
    @Test
    fun itsDrawerListsEachEntryOnceAfterSeveralSelections() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
        repeat(3) { main.tapMenu(StaticMenuItems.MENU_HOME) }

        @Suppress("UNCHECKED_CAST") val menu = main.findViewById<RecyclerView>(R.id.menuLeftDrawer).adapter as BaseRecyclerAdapter<MenuItem>
        val entries = (0 until menu.itemCount).map { menu.getItem(it)!!.clickOption }
        assertEquals(entries.distinct(), entries)
        assertTrue(entries.containsAll(listOf(StaticMenuItems.MENU_PROFILE.position, StaticMenuItems.MENU_COUPONS.position)))
    }
}
