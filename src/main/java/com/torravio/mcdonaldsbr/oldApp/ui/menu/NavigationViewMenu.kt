/*
 * A LinearLayout that inflates its own layout and lists MenuItem rows in a RecyclerView. Callers
 * pass the items and a click callback to setMenu, then assign selectedPosition, whose setter marks
 * the matching item and loads the list into the adapter, so rows appear only after that
 * assignment. A row click sets selectedPosition to the item's clickOption and forwards that value
 * to the callback. setNewsInStickers turns on the badge for the stickers entry.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.mcdonaldsbr.R

class NavigationViewMenu : LinearLayout {

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int)
            : this(context, attrs, defStyle, 0)

    /**
     * Every shorter constructor ends here, and property initializers, including baseAdapter, run
     * before this body, so initRecyclerView finds the adapter ready.
     */
    constructor (context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int)
            : super(context, attrs, defStyle, defStyleRes) {
        initViews()
        initRecyclerView()
    }
    //region Properties
    private val baseAdapter = BaseRecyclerAdapter<MenuItem>(context)
    private lateinit var navigationItemClickListener: (navigationItemPosition: Int) -> Unit
    private var menuItemList: List<MenuItem> = listOf()
    /**
     * Once this is true it is never cleared here, so later selection changes keep flagging the
     * stickers entry.
     */
    private var hasNewStickers: Boolean = false
    //endregion


    //region Views
    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.navigation_menu_view_layout, this, true)
    }

    private fun initRecyclerView() {

        baseAdapter.valueClassTypes.add(MenuItem::class.java)
        baseAdapter.viewHolderFactory.boundViewHolders.put(MenuItem::class.java, MenuItemHolder::class.java)
        baseAdapter.millisIntervalToAvoidDoubleClick = 2000
        baseAdapter.setItemClickListener { position, _ ->
            //set position
            selectedPosition = menuItemList[position].clickOption
            navigationItemClickListener.invoke(menuItemList[position].clickOption)
        }

        // If the inflated layout has no menuLeftDrawer, the list is silently left unconfigured.
        findViewById<RecyclerView>(R.id.menuLeftDrawer)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = baseAdapter
        }
    }
    //endregion


    //region Public Methods
    fun setMenu(menuItemList: List<MenuItem>, navigationItemClickListener: (selectedItem: Int) -> Unit) {
        this.menuItemList = menuItemList
        this.navigationItemClickListener = navigationItemClickListener
    }

    fun setNewsInStickers(){
        hasNewStickers = true
        setNewStickers()
        // Redraws the rows, because setNewStickers only changes item flags.
        baseAdapter.notifyDataSetChanged()

    }
    //endregion

    //region
    var selectedPosition: Int = 0
      set(value) {
        field = value
        menuItemList.indices.forEach { index -> menuItemList[index].selected = (menuItemList[index].clickOption == value) }
        setNewStickers()
        baseAdapter.addAll(menuItemList)
      }

    /**
     * Reads items through the adapter at menuItemList indices, so only items the adapter holds at
     * that moment get flagged, and a null from getItem is skipped.
     */
    private fun setNewStickers() {
        menuItemList.indices.forEach { index ->
            if(hasNewStickers) {
                if (menuItemList[index].clickOption == StaticMenuItems.MENU_STICKERS.position) {
                    baseAdapter.getItem(index)?.isHasNews = true
                }
            }
        }
    }
    //endregion
}
