/*
 * A RecyclerView that lists coupon categories through a CouponController and slides each row in
 * from the side the first time enough of it scrolls into view. addAll() maps the incoming
 * categories into a featured first row plus regular rows and hands them to the controller. Every
 * scroll change measures how much of each visible row lies inside the list and decides per
 * position whether to animate it. init() must run first: without a LinearLayoutManager the scroll
 * check returns early and no row is animated.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy.CouponController
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.MainCategoryCouponList
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryCouponList

class CategoryCouponRecyclerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

	companion object {
		/**
		 * Horizontal start offset in pixels for the slide-in; rows move from here back to their
		 * resting translation of 0.
		 */
		private const val INITIAL_ANIMATION_POS = 1200f
		private const val END_ANIMATION_POS = 0f
		private const val TIME_ANIMATION = 600L
		/**
		 * A row must be more than this percentage visible before its first animation runs.
		 */
		private const val PERCENT_VISIBLE_ITEM = 30
	}

	private var onClickItemCallback: ((CampaignType, String, String) -> Unit)? = null

	private var onPageSelectedCallback: ((CampaignType) -> Unit)? = null

	/**
	 * Adapter positions already animated for the current data set, so each position slides in
	 * once.
	 */
	private val animationItemDoneList = mutableListOf<Int>()

	/**
	 * The lambdas read the callback fields at call time, so the setters below work even after the
	 * controller has been created.
	 */
	private val controller by lazy {
		CouponController(
			onClickItemCallback = { campaignType, category, categoryId ->
				onClickItemCallback?.invoke(campaignType, category, categoryId)
			},
			onPageSelectedCallback = { onPageSelectedCallback?.invoke(it) }
		)
	}

	fun init() {
		layoutManager = LinearLayoutManager(context)
		// With no item animator, RecyclerView's own change animations do not compete with the
		// custom slide-in.
		itemAnimator = null
	}

	fun addAll(
		country: String,
		itemList: List<CategoryCouponList>
	) {
		// Cleared so every row of a new list can animate again.
		animationItemDoneList.clear()
		adapter = controller.adapter

		controller.items = mapCouponList(country, itemList)
	}

	// The first category is shown as featured (only when it has content), the rest as regular ones
	private fun mapCouponList(
		country: String,
		itemList: List<CategoryCouponList>
	): ArrayList<MainCategoryCouponList> =
		arrayListOf<MainCategoryCouponList>().apply {
			// An empty first category is dropped entirely, so the first regular row then sits at
			// position 0.
			itemList.forEachIndexed { index, item ->
				if (index == 0) {
					if (isNotEmpty(item)) {
						this.add(
							FeaturedCategoryCouponList(
								id = item.id ?: "",
								title = item.name ?: "",
								campaignList = item.campaignList.toList(),
								adManagerList = item.adManagerList.toList(),
								country = country
							)
						)
					}
				} else {
					this.add(
						RegularCategoryCouponList(
							id = item.id ?: "",
							title = item.name ?: "",
							campaignList = item.campaignList.toList(),
							adManagerList = item.adManagerList.toList(),
							country = country
						)
					)
				}
			}
		}

	fun setOnClickItemCallback(onClickItemCallback: (CampaignType, String, String) -> Unit) {
		this.onClickItemCallback = onClickItemCallback
	}

	fun setPageSelectedCallback(onPageSelectedCallback: (CampaignType) -> Unit) {
		this.onPageSelectedCallback = onPageSelectedCallback
	}

	override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
		super.onScrollChanged(l, t, oldl, oldt)

		showListAndDoTasks()
	}

	private fun showListAndDoTasks() {
		// Visibility is measured through LinearLayoutManager positions, so any other layout
		// manager skips the whole check.
		val layoutManagerCasted = layoutManager as? LinearLayoutManager ?: return

		val firstVisibleItem = layoutManagerCasted.findFirstVisibleItemPosition()
		val lastVisibleItem = layoutManagerCasted.findLastVisibleItemPosition()

		if (firstVisibleItem <= lastVisibleItem) {
			for (index in firstVisibleItem..lastVisibleItem) {
				val percentVisibleItem = calculatePercentVisibleItem(index)

				layoutManagerCasted
					.findViewByPosition(index)
					.also { view ->
						checkAnimationItemConditions(
							itemView = view as? LinearLayout,
							percentVisibleItem = percentVisibleItem,
							position = index
						)
					}
			}
		}
	}

	// Percentage (0..100) of the item's height that lies inside the visible area of the list
	private fun calculatePercentVisibleItem(position: Int): Int {
		val rvRect = Rect().apply { this@CategoryCouponRecyclerView.getGlobalVisibleRect(this) }
		val layoutRect = Rect().apply { layoutManager?.findViewByPosition(position)?.getGlobalVisibleRect(this) }

		// A missing view or zero height falls back to 1 to avoid dividing by zero. Example: list
		// bottom 1000, row top 900, height 400 gives (1000 - 900) * 100 / 400 = 25, below the
		// threshold.
		return (layoutManager?.findViewByPosition(position)?.height ?: 1)
			.let { viewHeight -> if (viewHeight == 0) 1 else viewHeight }
			.let { viewHeight ->
				if (layoutRect.bottom >= rvRect.bottom) {
					(rvRect.bottom - layoutRect.top) * 100 / viewHeight
				} else {
					(layoutRect.bottom - rvRect.top) * 100 / viewHeight
				}
			}
			.let { percentage ->
				if (percentage <= 100) {
					// A row fully inside the list can exceed 100, for example bottom 700, list top
					// 0, height 200 gives 350, so it is capped at 100.
					percentage
				} else {
					100
				}
			}
	}

	/**
	 * Animates only when isVisible() is false, the row is past the threshold and the position has
	 * not run yet; the position is recorded before the animation starts.
	 */
	private fun checkAnimationItemConditions(itemView: LinearLayout?, percentVisibleItem: Int, position: Int) {
		if (
			!itemView.isVisible() &&
			percentVisibleItem > PERCENT_VISIBLE_ITEM &&
			!animationItemDoneList.contains(position)
		) {
			animationItemDoneList.add(position)
			doItemAnimation(itemView = itemView)
		} else if (animationItemDoneList.contains(position)) {
			itemView?.visible()
		}
	}

	private fun doItemAnimation(itemView: LinearLayout?) {
		ObjectAnimator.ofFloat(itemView, "translationX", INITIAL_ANIMATION_POS, END_ANIMATION_POS).apply {
			duration = TIME_ANIMATION
			interpolator = DecelerateInterpolator()

			// visible() is called while the animator is configured, before start() runs.
			itemView?.visible()

		}.also(ObjectAnimator::start)
	}

	/**
	 * A category counts as having content when it has at least one ad or campaign.
	 */
	private fun isNotEmpty(couponList: CategoryCouponList): Boolean =
		couponList.adManagerList.isNotEmpty() || couponList.campaignList.isNotEmpty()
}
