/*
 * Shows coupon categories as a vertical list, with the first category as a featured row and the
 * rest as regular rows, and slides each row in from the right the first time enough of it is on
 * screen. init must run before addAll, because addAll uses the lateinit adapter. The adapter's
 * click and page-selected lambdas forward to callbacks that may be set at any time. addAll maps
 * domain lists into row models and attaches the adapter. On each scroll, visible rows are
 * measured, and positions that have been animated are kept in animationItemDoneList, which addAll
 * clears.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.domain.campaign.CampaignType
import com.torravio.domain.campaign.CategoryCouponList
import com.torravio.mcdonalds.ui.extensions.isVisible
import com.torravio.mcdonalds.ui.extensions.visible
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.factory.CategoryCouponListViewHolderFactory
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.MainCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.vto.RegularCategoryCouponList

class CategoryCouponRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {


  private lateinit var baseAdapter: BaseRecyclerAdapter<MainCategoryCouponList>

  private var onClickItemCallback: ((CampaignType) -> Unit)? = null

  private var onPageSelectedCallback: ((CampaignType) -> Unit)? = null

  private val animationItemDoneList = mutableListOf<Int>()


  /**
   * The factory lambdas read the callback fields only when they are invoked, so the setters work
   * whether they are called before or after init.
   */
  fun init() {
    baseAdapter = BaseRecyclerAdapter(
      CategoryCouponListViewHolderFactory(
        context,
        onClickItem = {
          onClickItemCallback?.invoke(it)
        }, onPageSelected = {
          onPageSelectedCallback?.invoke(it)
        }
      )
    )
    // Each row model class is registered together with the view holder class the factory binds to
    // it.
    baseAdapter.valueClassTypes.add(FeaturedCategoryCouponList::class.java)
    baseAdapter.viewHolderFactory.boundViewHolders[FeaturedCategoryCouponList::class.java] =
      FeaturedCategoryCouponListViewHolder::class.java
    baseAdapter.valueClassTypes.add(RegularCategoryCouponList::class.java)
    baseAdapter.viewHolderFactory.boundViewHolders[RegularCategoryCouponList::class.java] =
      RegularCategoryCouponListViewHolder::class.java
    layoutManager = LinearLayoutManager(context)
  }

  fun addAll(country: String, itemList: List<CategoryCouponList>) {
    // Clearing the list lets rows of the new data animate again, even at positions that were
    // animated before.
    animationItemDoneList.clear()
    adapter = baseAdapter
    baseAdapter.addAll(mapCouponList(country, itemList))
  }


  private fun mapCouponList(
    country: String,
    itemList: List<CategoryCouponList>
  ): ArrayList<MainCategoryCouponList> {
    val newList = ArrayList<MainCategoryCouponList>()
    // Only index 0 can become the featured row, and it is dropped when it has neither ads nor
    // campaigns. For example, three inputs with an empty first give two regular rows. Later rows
    // are added even when empty. Null ids or names become empty strings.
    itemList.onEachIndexed { index, categoryCouponList ->
      if (index == 0) {
        if (categoryCouponList.isNotEmpty()) {
          newList.add(
            FeaturedCategoryCouponList(
              categoryCouponList.id ?: "",
              categoryCouponList.name ?: "",
              ArrayList(categoryCouponList.campaignList),
              ArrayList(categoryCouponList.adManagerList),
              country
            ),
          )
        }
      } else {
        newList.add(
          RegularCategoryCouponList(
            categoryCouponList.id ?: "",
            categoryCouponList.name ?: "",
            ArrayList(categoryCouponList.campaignList),
            ArrayList(categoryCouponList.adManagerList),
            country
          )
        )
      }
    }
    return newList
  }

  fun setOnClickItemCallback(onClickItemCallback: (CampaignType) -> Unit) {
    this.onClickItemCallback = onClickItemCallback
  }

  fun setPageSelectedCallback(onPageSelectedCallback: (CampaignType) -> Unit) {
    this.onPageSelectedCallback = onPageSelectedCallback
  }


  // Checks every visible item and slides it in once it is shown enough
  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    (layoutManager as? LinearLayoutManager)?.let {
      val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
      val lastVisibleItemPosition = it.findLastVisibleItemPosition()
      for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
        val percentVisibleItem = calculatePercentVisibleItem(i)
        checkAnimationItemConditions(
          it.findViewByPosition(i) as? LinearLayout,
          percentVisibleItem,
          i
        )
      }
    }
  }

  /**
   * Works in global coordinates. If the row reaches the list's bottom edge, the visible part runs
   * from the row's top to the list's bottom. Otherwise it runs from the list's top to the row's
   * bottom. Example: list 100..1100, row 900..1300, height 400 gives (1100-900)*100/400 = 50.
   */
  private fun calculatePercentVisibleItem(position: Int): Int {
    val recyclerView = Rect()
    getGlobalVisibleRect(recyclerView)
    val itemPosition = Rect()
    layoutManager?.findViewByPosition(position)?.getGlobalVisibleRect(itemPosition)
    // A missing view or zero height is treated as 1 so the division cannot fail.
    val height = layoutManager?.findViewByPosition(position)?.height ?: 1
    val heightItem = if (height != 0) height else 1
    var percent = if (itemPosition.bottom >= recyclerView.bottom) {
      ((recyclerView.bottom - itemPosition.top) * 100) / heightItem
    } else {
      ((itemPosition.bottom - recyclerView.top) * 100) / heightItem
    }
    // Capped so that a row taller than its visible span still reads as 100.
    if (percent > 100) percent = 100

    return percent
  }


  private fun checkAnimationItemConditions(
    viewHolder: LinearLayout?,
    percentVisibleItem: Int,
    position: Int
  ) {
    // Animates only when the row reports not visible, more than 30 percent of it is shown, and its
    // position has not animated yet. Positions that have already animated are made visible again
    // on every later scroll.
    if (!viewHolder.isVisible() && percentVisibleItem > PERCENT_VISIBLE_ITEM && !animationItemDoneList.contains(
        position
      )
    ) {
      animationItemDoneList.add(position)
      doItemAnimation(viewHolder)
    } else if (animationItemDoneList.contains(position)) {
      viewHolder?.visible()
    }
  }

  /**
   * Moves the row from 1200 px right of its place back to 0 over 600 ms with deceleration.
   * visible() runs before start so the slide is seen.
   */
  private fun doItemAnimation(viewHolder: LinearLayout?) {
    val animation =
      ObjectAnimator.ofFloat(viewHolder, "translationX", INITIAL_ANIMATION_POS, END_ANIMATION_POS)
    animation.duration = TIME_ANIMATION
    animation.interpolator = DecelerateInterpolator()
    viewHolder.visible()
    animation.start()
  }


  /**
   * A category counts as non-empty when it has at least one ad or one campaign.
   */
  private fun CategoryCouponList.isNotEmpty() = adManagerList.isNotEmpty() || campaignList.isNotEmpty()

  companion object {
    private const val INITIAL_ANIMATION_POS = 1200f
    private const val END_ANIMATION_POS = 0f
    private const val TIME_ANIMATION = 600L
    // A percent threshold compared with a strict greater-than, so exactly 30 does not trigger the
    // animation.
    private const val PERCENT_VISIBLE_ITEM = 30
  }
}
