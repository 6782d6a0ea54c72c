/*
 * Shows coupon categories as a vertical list, with the first category as a featured row and each
 * later one as a regular row. init must run before addAll, because addAll reads the lateinit
 * adapter. The click and page-selected callbacks can be set before or after init, because the
 * factory's lambdas read the fields only when they fire. On scroll, each visible row's on-screen
 * percentage is computed. A row slides in from the right the first time that percentage exceeds
 * 30, and the animated positions are remembered until the next addAll.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list.views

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
import com.torravio.mcdonaldsbr.modules.coupons.list.factory.CategoryCouponListViewHolderFactory
import com.torravio.mcdonaldsbr.modules.coupons.list.viewholders.FeaturedCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.modules.coupons.list.viewholders.RegularCategoryCouponListViewHolder
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.MainCategoryCouponList
import com.torravio.mcdonaldsbr.modules.coupons.list.vto.RegularCategoryCouponList
import timber.log.Timber

class CategoryCouponRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        /**
         * Threshold in percent; a row must be strictly more than 30 percent visible to animate.
         */
        private const val PERCENT_VISIBLE_ITEM = 30
        private const val TIME_ANIMATION = 600L
        /**
         * The slide starts 1200 px to the right (translationX) and ends at the row's resting
         * position.
         */
        private const val INITIAL_ANIMATION_POS = 1200f
        private const val END_ANIMATION_POS = 0f
    }

    /**
     * Adapter positions that have already played their slide-in, so each position animates once
     * per data set.
     */
    private val animationItemDoneList = mutableListOf<Int>()

    private lateinit var baseAdapter: BaseRecyclerAdapter<MainCategoryCouponList>

    /**
     * Stored separately because the factory gets wrapper lambdas, so a callback set after init
     * still takes effect.
     */
    private var onClickItemCallback: ((CampaignType) -> Unit)? = null
    private var onPageSelectedCallback: ((CampaignType) -> Unit)? = null

    fun init() {
        baseAdapter = BaseRecyclerAdapter<MainCategoryCouponList>(
            CategoryCouponListViewHolderFactory(context,
            { campaignType -> onClickItemCallback?.invoke(campaignType) },
            { campaignType -> onPageSelectedCallback?.invoke(campaignType) })
        ).apply {
            // Pairs each row model type with the view holder that renders it.
            this.addBoundViewHolder<FeaturedCategoryCouponList, FeaturedCategoryCouponListViewHolder>()
            this.addBoundViewHolder<RegularCategoryCouponList, RegularCategoryCouponListViewHolder>()
        }
        setLayoutManager(LinearLayoutManager(context))
    }

    fun addAll(country: String, itemList: List<CategoryCouponList>) {
        // Clearing lets rows of the new data animate again, even at positions that were animated
        // before.
        animationItemDoneList.clear()
        adapter = baseAdapter
        baseAdapter.addAll(mapCouponList(country, itemList))
    }

    // The first category is shown as featured (only when it has content), the rest as regular
    private fun mapCouponList(country: String, itemList: List<CategoryCouponList>): java.util.ArrayList<MainCategoryCouponList> {
        val list: java.util.ArrayList<MainCategoryCouponList> = arrayListOf()

        itemList.forEachIndexed { index, categoryCouponList ->
            if (index == 0) {
                // An empty first category is dropped and is not shown as a regular row, so the
                // list then has one fewer row than itemList.
                if (isNotEmpty(categoryCouponList)) {
                    list.add(
                        FeaturedCategoryCouponList(
                            categoryCouponList.id ?: "",
                            categoryCouponList.name ?: "",
                            categoryCouponList.campaignList.toList(),
                            categoryCouponList.adManagerList.toList(),
                            country
                        )
                    )
                }
            } else {
                list.add(
                    RegularCategoryCouponList(
                        categoryCouponList.id ?: "",
                        categoryCouponList.name ?: "",
                        categoryCouponList.campaignList.toList(),
                        categoryCouponList.adManagerList.toList(),
                        country
                    )
                )
            }
        }

        return list
    }

    fun setOnClickItemCallback(onClickItemCallback: (CampaignType) -> Unit) {
        this.onClickItemCallback = onClickItemCallback
    }

    fun setPageSelectedCallback(onPageSelectedCallback: (CampaignType) -> Unit) {
        this.onPageSelectedCallback = onPageSelectedCallback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        (layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

            // Checks every position in the visible range on each scroll change.
            for (position in firstVisibleItem..lastVisibleItem) {
                val percentVisibleItem = calculatePercentVisibleItem(position)
                // A row whose root view is not a LinearLayout is passed on as null.
                val linearLayoutRowItem = linearLayoutManager.findViewByPosition(position) as? LinearLayout

                checkAnimationItemConditions(linearLayoutRowItem, percentVisibleItem, position)
            }
        }
    }

    // Share of the item's height visible inside the list, capped at 100
    private fun calculatePercentVisibleItem(position: Int): Int {
        val parentRec = Rect()
        this.getGlobalVisibleRect(parentRec)

        val childRect = Rect()
        layoutManager?.findViewByPosition(position)?.getGlobalVisibleRect(childRect)

        val itemHeight = layoutManager?.findViewByPosition(position)?.height ?: 1
        // Falls back to a height of 1 when the view is missing or has zero height, which keeps the
        // division below from dividing by zero.
        val heightRecycler = if (itemHeight == 0) 1 else itemHeight
        // If the row is clipped at the bottom, the visible part is measured up from its top, and
        // otherwise down from its bottom. For example, a child rect of 800..1000, a parent bottom
        // of 1000 and a height of 400 give (1000-800)*100/400 = 50.
        var percentVisibleItem = if (childRect.bottom >= parentRec.bottom) {
            ((parentRec.bottom - childRect.top) * 100) / heightRecycler
        } else {
            ((childRect.bottom - parentRec.top) * 100) / heightRecycler
        }

        // A row lying fully inside the list can compute above 100, for example 200*100/100 = 200,
        // so the value is capped.
        if (percentVisibleItem > 100) percentVisibleItem = 100

        Timber.i("CategoryCouponRecyclerView -> Position $position, Percent: $percentVisibleItem")

        return percentVisibleItem
    }

    private fun checkAnimationItemConditions(
        view: LinearLayout?,
        percentVisibleItem: Int,
        position: Int
    ) {
        // A row animates only if isVisible() is false for it, more than 30 percent of it is
        // visible, and its position has not animated yet.
        if (!view.isVisible() && percentVisibleItem > PERCENT_VISIBLE_ITEM && !animationItemDoneList.contains(
                position
            )
        ) {
            // The position is recorded before the animation starts, so scroll events during the
            // 600 ms slide do not restart it.
            animationItemDoneList.add(position)
            doItemAnimation(view)
        } else {
            // Rows at positions that have already animated are made visible again without
            // replaying the slide.
            if (animationItemDoneList.contains(position)) {
                view?.visible()
            }
        }
    }

    private fun doItemAnimation(view: LinearLayout?) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            INITIAL_ANIMATION_POS,
            END_ANIMATION_POS
        )
        animator.duration = TIME_ANIMATION
        animator.interpolator = DecelerateInterpolator()

        // The row is made visible before the animator starts, so the whole slide from 1200 px is
        // seen.
        view?.visible()

        animator.start()
    }

    private fun isNotEmpty(couponList: CategoryCouponList): Boolean {
        // A category counts as having content if it has at least one ad or at least one campaign.
        return couponList.adManagerList.isNotEmpty() || couponList.campaignList.isNotEmpty()
    }
}
