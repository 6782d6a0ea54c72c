/*
 * An app bar that inflates a toolbar layout into itself during construction and forwards chainable
 * setters to the inner Toolbar, which the toolbar property looks up by id on each access. The
 * layout comes from retrieveToolbarLayout and must hold a view with id toolbar, or the lookup
 * throws. setDrawerLayout ties a drawer toggle to that same inner toolbar.
 */
package com.torravio.mcdonalds.ui.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.torravio.mcdonalds.R
import com.google.android.material.appbar.AppBarLayout

open class GGGToolbar @JvmOverloads constructor(context: Context, attrs :AttributeSet? = null) : AppBarLayout(context, attrs) {

    init {
        initViews()
    }

    // The toolbar of the inflated layout, looked up by its id.
    @get:JvmName("toolbarView")
    private val toolbar: Toolbar get() = requireViewById(R.id.toolbar)

    /**
     * Runs from init, before subclass initializers, so an override of retrieveToolbarLayout must
     * not read subclass fields; attachToRoot true places the inflated views directly in this bar.
     */
    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(retrieveToolbarLayout(), this, true)
    }

    open fun retrieveToolbarLayout():Int = R.layout.toolbar_layout

    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        val toggle = ActionBarDrawerToggle(
                context as? FragmentActivity ,
                drawerLayout,
                toolbar,
                0,
                0)

        drawerLayout.setDrawerListener(toggle)
        // Calling syncState after registering the toggle makes the navigation indicator match the
        // drawer's current open or closed state.
        toggle.syncState()
    }

    fun setLogo (@DrawableRes logoId: Int) : GGGToolbar {
        toolbar.setLogo(logoId)
        return this
    }

    fun setNavigationIconId(@DrawableRes navigationIconId: Int):GGGToolbar  {
        toolbar.setNavigationIcon(navigationIconId)
        return this
    }

    fun setTitleToolbar(title: String?, @FontRes fontPath: Int? = null):GGGToolbar  {
        // The title is set before the reflective lookup because the toolbar creates its title view
        // only once a title is present; with a null or empty title the field can be null, the cast
        // fails and the catch keeps just the text.
        toolbar.title = title
        try {
            val field = toolbar.javaClass.getDeclaredField("mTitleTextView")
            field.isAccessible = true
            val titleView = field.get(toolbar) as TextView

            // A non-null font id is applied to the title; otherwise the regular font is used.
            titleView.typeface = ResourcesCompat.getFont(context,
                    fontPath ?: R.font.speedee_app_regular)
        }catch (e:Exception){
            //se trata de un titulo definido por el toolbar de android
            toolbar.title = title
        }

        return this
    }

    fun setTitleColor(color: Int):GGGToolbar {
        toolbar.setTitleTextColor(color)
        return this
    }

    fun setTitleMarginStart(margin: Int):GGGToolbar {
        toolbar.setTitleMarginStart(margin)
        return this
    }
    fun setTitleTextAppearance(textAppearance: Int):GGGToolbar {
        toolbar.setTitleTextAppearance(context, textAppearance)
        return this
    }

    fun setToolbarBackground(color:Int):GGGToolbar {
        toolbar.setBackgroundColor(color)
        return this
    }

    fun getToolbar(): Toolbar = toolbar

    fun setEndMenu(menuId: Int) {
        toolbar.inflateMenu(menuId)
    }

    fun setOnMenuItemClickListener(menuClick:(itemId:Int)-> Unit) {
        toolbar.setOnMenuItemClickListener {
            menuClick(it.itemId)
            // Returning false reports the click as not consumed by this listener.
            false
        }
    }
}
