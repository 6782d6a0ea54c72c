/*
 * Shows home sections as a vertical RecyclerView list inside a FrameLayout, and the adapter builds
 * SectionHomeHolder rows through SectionHomeFactory. addSections appends to both a local list and
 * the adapter. When a row is tapped, its position is looked up in that list to call the matching
 * OnClickButtonListener method. A pre-draw listener watches the list's height and, whenever it
 * changes, hands a rounded-up third of it to the factory as the item height.
 */
package com.torravio.mcdonaldsbr.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonaldsbr.R

class SectionHomeRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

  private var oldHeight: Int = 0
  private var easyRecyclerViewManager: EasyRecyclerViewManager? = null
  private var sectionHomeFactory: SectionHomeFactory? = null
  private var sectionHomeList = listOf<SectionHome>()
  private var onClickButtonListener: OnClickButtonListener? = null

  init {
    initViews()
  }

  private fun initViews() {
    val layoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.view_section_home_list_layout, this, true)

    // The factory is kept in a field so the pre-draw listener can update its item height later.
    sectionHomeFactory = SectionHomeFactory(context)

    val easyRecyclerAdapter = EasyRecyclerAdapter(sectionHomeFactory)
        .apply {
          bind(SectionHome::class.java, SectionHomeHolder::class.java)
        }

    easyRecyclerViewManager = EasyRecyclerViewManager.Builder(findViewById<RecyclerView>(R.id.sectionListContainer), easyRecyclerAdapter)
        .layoutManager(LinearLayoutManager(context))
        .clickListener(object : EasyViewHolder.OnItemClickListener {
          override fun onItemClick(position: Int, view: View) {
            handleClickSectionHomeButtons(position)
          }
        })
        .recyclerViewHasFixedSize(true)
        .build()

    // Only a change in height matters here, and returning true lets every draw go ahead. oldHeight
    // starts at 0, so the first non-zero height triggers an update; for example, a height of 900
    // sends 300 to the factory.
    findViewById<RecyclerView>(R.id.sectionListContainer)!!.viewTreeObserver
        .addOnPreDrawListener(object :  ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            val height = findViewById<RecyclerView>(R.id.sectionListContainer)!!.height

            // Keep item height at a third of the list height when it changes
            if (oldHeight != height) {
              val itemHeight = Math.ceil((height.toFloat() / 3).toDouble()).toInt()
              sectionHomeFactory?.setItemHeight(itemHeight)

              oldHeight = height
            }

            return true
          }
        })
  }

  private fun handleClickSectionHomeButtons(position: Int) {
    onClickButtonListener?.let {
      // The position indexes the locally kept list, so that list must hold sections in the same
      // order as the adapter. When no listener is set, clicks are ignored.
      when (sectionHomeList[position].sectionHomeType) {
        SectionHomeType.MC_DELIVERY -> it.onClickMcEntrega()
        SectionHomeType.COUPONS -> it.onClickCoupons()
        SectionHomeType.PRODUCTS -> it.onClickProducts()
        SectionHomeType.RESTAURANTS -> it.onClickRestaurants()
        SectionHomeType.WEBVIEW_AREA -> it.onClickWebviewArea()
        else -> {}
      }
    }
  }

  /**
   * Appends the list for click lookup; addAll appends to the adapter, so click positions keep
   * matching the adapter order across calls.
   */
  fun addSections(sectionHomeList : List<SectionHome>) {
    this.sectionHomeList = this.sectionHomeList + sectionHomeList
    easyRecyclerViewManager?.addAll(sectionHomeList)
  }

  /**
   * This overloads View.setOnClickListener with a different parameter type, so it stores the
   * section listener rather than a view click handler. Passing null stops click dispatch.
   */
  fun setOnClickListener(onClickButtonListener: OnClickButtonListener?) {
    this.onClickButtonListener = onClickButtonListener
  }
}
