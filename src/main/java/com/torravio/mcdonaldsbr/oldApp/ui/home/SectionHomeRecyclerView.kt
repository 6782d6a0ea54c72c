/*
 * Hosts a vertical list of home section rows and forwards taps to an OnClickButtonListener by
 * section type. It inflates its layout and wires an EasyRecyclerAdapter built on
 * SectionHomeFactory. It keeps its own copy of the added sections so that a tapped position can be
 * mapped back to a SectionHomeType. A pre-draw listener watches the list height and passes a third
 * of it to the factory as the row height.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonaldsbr.R

import kotlin.math.ceil

class SectionHomeRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private var easyRecyclerViewManager: EasyRecyclerViewManager? = null
  private var sectionHomeFactory: SectionHomeFactory? = null
  private var onClickButtonListener: OnClickButtonListener? = null
  private var sectionHomeList: List<SectionHome> = emptyList()
  /**
   * Last list height seen by the pre-draw listener; starting at 0 makes the first non-zero height
   * trigger a resize.
   */
  private var oldHeight = 0

  init {
    initViews()
  }

  private fun initViews() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.view_section_home_list_layout, this, true)

    sectionHomeFactory = SectionHomeFactory(context)

    val easyRecyclerAdapter = EasyRecyclerAdapter(sectionHomeFactory!!).apply {
      bind(SectionHome::class.java, SectionHomeHolder::class.java)
    }

    val clickListener = EasyViewHolder.OnItemClickListener { position, view ->
      handleClickSectionHomeButtons(position)
    }

    // sectionListContainer is looked up inside the layout inflated just above, so inflation must
    // come first.
    easyRecyclerViewManager = EasyRecyclerViewManager.Builder(sectionListContainer, easyRecyclerAdapter)
            .layoutManager(LinearLayoutManager(context))
            .clickListener(clickListener)
            .recyclerViewHasFixedSize(true)
            .build()

    // Resize items so that three of them fill the list whenever its height changes
    sectionListContainer.viewTreeObserver.addOnPreDrawListener {

      val height = sectionListContainer.height

      if (oldHeight != height) {
        // A 900 px list gives 300 px rows; the oldHeight check keeps this from rerunning on every
        // frame.
        val itemHeight = ceil(height / 3f).toInt()
        sectionHomeFactory?.setItemHeight(itemHeight)
        oldHeight = height
      }
      // Returning true lets the current draw proceed.
      true
    }
  }

  /**
   * Takes an OnClickButtonListener, so it is an overload beside View.setOnClickListener rather
   * than an override of it.
   */
  fun setOnClickListener(onClickButtonListener: OnClickButtonListener?) {
    this.onClickButtonListener = onClickButtonListener
  }

  /**
   * Clicks are resolved against the stored list, which grows as the manager's adapter does (its
   * addAll appends), so positions keep matching across calls.
   */
  fun addSections(sectionHomeList: List<SectionHome>) {
    this.sectionHomeList = this.sectionHomeList + sectionHomeList
    easyRecyclerViewManager?.addAll(sectionHomeList)
  }

  private fun handleClickSectionHomeButtons(position: Int) {
    onClickButtonListener?.let {
      // A position outside the stored list throws IndexOutOfBoundsException.
      val sectionHomeType = sectionHomeList[position].sectionHomeType

      when (sectionHomeType) {
        SectionHomeType.MC_DELIVERY -> it.onClickMcEntrega()
        SectionHomeType.COUPONS -> it.onClickCoupons()
        SectionHomeType.PRODUCTS -> it.onClickProducts()
        SectionHomeType.RESTAURANTS -> it.onClickRestaurants()
        SectionHomeType.WEBVIEW_AREA -> it.onClickWebviewArea()
      }
    }
  }
}

private val android.view.View.sectionListContainer: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.sectionListContainer)!!
