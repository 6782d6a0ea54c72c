package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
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
import android.widget.TextView

/**
 * The delivery plugin's main screen, opened the way the plugin opens it (McEntregaMainActivity.launch) once the host
 * has handed the plugin its configuration (which starts its Koin graph), shows its first screen: the categories.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaMainStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theMainScreenOpensOnTheCategories() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, null, true, null, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frFragment) is CategoriesFragment)
        assertEquals(activity.getString(R.string.mcentrega_category_title), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
