package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.MenuItem
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.AndroidKeyStoreStandIn

/** The older main opened on a section as the older splash hands over to it (OldAppMainTest), for a chosen country. */
object OlderMainSection {

    fun open(section: StaticMenuItems, identified: Boolean = false): MainActivity {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = identified }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, section, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Signs in through the older login (LoginActivity as the older intro opens it, OldAppLoginTest) with an account of the
     * identity stand-in, once the app has started (its providers installed): the older main that the login opens on its
     * home as it closes.
     */
    fun signIn(email: String, password: String): MainActivity {
        AndroidKeyStoreStandIn.install()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginMainActivity.open(caller, false)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        login.findViewById<TextView>(R.id.emailTextView).text = email
        login.findViewById<TextView>(R.id.passwordText).text = password
        login.findViewById<View>(R.id.loginEmailButton).tap()
        awaitUntil { login.isFinishing }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /**
     * The device's location services off: the older home then loads at once with the default location. With them on and
     * no permission, its location lookup holds a background worker until the permission screen (which Robolectric never
     * opens) is answered, and a class that opens the home more often than the machine has cores stalls.
     */
    fun locationOff() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)

    val MainActivity.section get() = supportFragmentManager.findFragmentById(R.id.container)

    /** Opens the drawer by the toolbar's toggle and taps its row of that item (the drawer drops a tap within 2 s of its last). */
    fun MainActivity.tapMenu(item: StaticMenuItems) {
        val rows = findViewById<RecyclerView>(R.id.menuLeftDrawer)
        @Suppress("UNCHECKED_CAST") val menu = rows.adapter as BaseRecyclerAdapter<MenuItem>
        fun row() = (0 until menu.itemCount).firstOrNull { menu.getItem(it)!!.clickOption == item.position }
        awaitUntil { row()?.let(rows::findViewHolderForAdapterPosition) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val toolbar = findViewById<View>(R.id.mcToolbar).findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton && it.drawable === toolbar.navigationIcon }.tap()
        val drawer = generateSequence(rows as View) { it.parent as? View }.first { it.parent is DrawerLayout }
        // The drawer slides open as frames are drawn (computeScroll), which Robolectric's views don't draw by themselves.
        awaitUntil { (drawer.parent as DrawerLayout).run { computeScroll(); isDrawerOpen(drawer) } }
        rows.findViewHolderForAdapterPosition(row()!!)!!.itemView.tap()
    }

    /** Taps a control as a user can: once it is shown with a size, and only if it shows a word (or an image). */
    fun View.tap() {
        awaitUntil { isShown && width > 0 && height > 0 }
        assertTrue("$this shows no word", showsAWord())
        performClick()
    }

    private fun View.showsAWord(): Boolean = isShown && width > 0 && height > 0 &&
        ((this as? TextView)?.text?.isNotBlank() == true || (this as? ImageView)?.drawable != null ||
            (this as? ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).showsAWord() } } == true)

    /** The first activity started from now on that is the one looked for. */
    fun started(which: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        awaitUntil { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(which)?.also { found = it } != null }
        return found!!
    }
}
