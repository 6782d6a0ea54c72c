package com.torravio.mcdonaldsbr

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandlerImpl
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn

/**
 * The README's start command, not a test (surefire's default names leave it out of `mvn verify`):
 *
 *     mvn -q -B test -Dtest=StartApp [-Dstart.country=<code>] [-Dstart.link=<uri>]
 *
 * With the back end's stand-in (stubs/backend) up, it starts the app as Android does (the manifest's Application, its
 * content providers, then its launcher activity, or the activity that takes the view intent of start.link), as a first
 * start or, with start.country, as a returning user who chose that country before (kept where the app keeps it), lets each
 * screen settle, follows the activities it opens, prints every screen it passed through (activities and their
 * fragments) and writes a PNG of the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("start: back end ${backend.url}")
        println("start: application ${RuntimeEnvironment.getApplication().javaClass.name}")
        val screens = launch(
            link = System.getProperty("start.link")?.takeIf { it.isNotBlank() },
            country = System.getProperty("start.country")?.takeIf { it.isNotBlank() },
        )
        screens.forEach { println("start: ${it.javaClass.name}${visibleFragments(it).joinToString("") { f -> " > ${f.javaClass.simpleName}" }}") }
        screens.lastOrNull()?.let(::writePng)
    }

    private fun writePng(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A dialog has its own window above the activity's.
        visibleFragments(activity).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.forEach {
            canvas.save()
            canvas.translate((view.width - it.width) / 2f, (view.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: wrote ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** Facebook's hosts go to a closed port here (keepFacebookOffTheNetwork); every other address as before. */
    private class FacebookOffTheNetwork(private val next: ProxySelector) : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.host.orEmpty().let { it == "facebook.com" || it.endsWith(".facebook.com") }) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            else next.select(uri)

        override fun connectFailed(uri: URI, address: SocketAddress, failure: IOException) = next.connectFailed(uri, address, failure)
    }

    companion object {
        /**
         * The back end's stand-in, up before Robolectric creates the Application (which builds the app's singletons
         * and their base URLs) and down after the last test of the class.
         */
        lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()

        private const val MAX_SCREENS = 10
        private const val SETTLE_STEPS = 400
        private const val QUIET_STEPS = 40

        /**
         * Starts the app as Android does after the Application: the device's key store and id, the manifest's content
         * providers, then the launcher activity (or the one that takes link, or action), following each activity it starts once
         * the one before has settled. country is the session country that an earlier run chose, which also showed the
         * home's walk-through (none: a first start).
         * Returns the activities in the order they took an intent (a single-top one on top takes it again).
         */
        fun launch(link: String? = null, country: String? = null, action: String? = null): List<Activity> {
            AndroidKeyStoreStandIn.install()
            // Frames run as the clock moves: an endless animation (a loading spinner) would otherwise keep each idle going.
            ShadowChoreographer.setPaused(true)
            resumeComposeFrames()
            val app = RuntimeEnvironment.getApplication()
            // A device has an Android id; Robolectric's settings start without one.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
            country?.let {
                PreferencesHandlerImpl(app).apply {
                    setSessionCountry(it)
                    // The home's walk-through is shown once: an earlier run did.
                    showEcommerceWalkthrough = false
                }
            }
            installProviders(app)
            // A start that an earlier run made and that no test followed (a link it opened) is no part of this start.
            while (shadowOf(app).nextStartedActivity != null) Unit
            var intent: Intent? = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app.packageName) }
                ?: action?.let { Intent(it).setPackage(app.packageName) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            val screens = mutableListOf<Activity>()
            var top: ActivityController<out Activity>? = null
            while (intent != null && screens.size < MAX_SCREENS) {
                val info = app.packageManager.resolveActivity(intent, 0)
                    ?: error("start: no activity in the manifest takes $intent")
                val activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity::class.java)
                // A single-top activity that is on top takes the intent in onNewIntent, as Android hands it.
                top = if (top?.get()?.javaClass == activityClass && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    top.newIntent(intent)
                } else {
                    Robolectric.buildActivity(activityClass, intent).setup()
                }
                screens += top.get()
                intent = settle(top.get())
            }
            return screens
        }

        /**
         * Compose's main dispatcher is made once for all the tests of a class, while Robolectric empties the main looper after
         * each test: a frame or a message that it had asked for when the last test ended is gone, and it would wait for it for
         * good (no screen would change again). It asks for them again.
         */
        private fun resumeComposeFrames() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            val callback = field("dispatchCallback").get(dispatcher)
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }

        /** The fragments shown in activity, outermost first. */
        fun visibleFragments(activity: Activity): List<Fragment> {
            val fragments = mutableListOf<Fragment>()
            fun walk(manager: FragmentManager): Unit = manager.fragments.filter { it.isVisible }.forEach {
                fragments += it
                walk(it.childFragmentManager)
            }
            if (activity is FragmentActivity) walk(activity.supportFragmentManager)
            return fragments
        }

        /** Creates the manifest's content providers, as Android does at start (Robolectric leaves them out). */
        fun installProviders(app: Application) {
            keepFacebookOffTheNetwork()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
            }
        }

        /**
         * Facebook's SDK, which its provider starts, asks Facebook's servers for its settings and sends its events there:
         * in tests those requests go through a proxy at a closed port of this machine, so they fail here and never leave it.
         */
        private fun keepFacebookOffTheNetwork() {
            val next = ProxySelector.getDefault()
            if (next.javaClass.name == FacebookOffTheNetwork::class.java.name) return
            ProxySelector.setDefault(FacebookOffTheNetwork(next))
        }

        /** Runs the main looper (and the clock) until the activity starts another or two seconds pass quietly. */
        fun settle(activity: Activity): Intent? {
            val looper = shadowOf(Looper.getMainLooper())
            var quiet = 0
            repeat(SETTLE_STEPS) {
                looper.idleFor(Duration.ofMillis(100))
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(50)
                if (looper.isIdle) quiet++ else quiet = 0
                if (quiet >= QUIET_STEPS) return null
            }
            return null
        }
    }
}
