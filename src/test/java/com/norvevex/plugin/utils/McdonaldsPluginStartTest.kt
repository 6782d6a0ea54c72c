package com.norvevex.plugin.utils

import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.core_ui.handlers.BACKEND_URL_SETTING
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The host opens a plugin screen through McdonaldsPluginManager: the configuration it hands over starts the
 * plugin's Koin graph, whose delivery API ("mcRetrofit") is at the host's address on the backend.url server.
 */
@RunWith(RobolectricTestRunner::class)
class McdonaldsPluginStartTest {

    @Test
    fun showingAPluginScreenStartsItsGraphAtTheHostsAddress() {
        System.setProperty(BACKEND_URL_SETTING, "http://127.0.0.1:9/")
        val shown = mutableListOf<String>()
        McdonaldsPluginManager.getInstance().showProducts(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun showFragment(fragment: Fragment, fragmentTag: String) { shown += fragmentTag }
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/api/", "1", "BR", null)

        assertEquals(listOf("ProductCategoryListFragment"), shown)
        val retrofit = KoinJavaComponent.get(Retrofit::class.java, named("mcRetrofit"))
        assertEquals("http://127.0.0.1:9/api/", retrofit.baseUrl().toString())
    }
}
