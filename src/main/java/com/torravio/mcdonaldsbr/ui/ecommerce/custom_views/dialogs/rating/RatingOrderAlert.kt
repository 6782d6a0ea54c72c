/*
 * Shows a dialog where the user rates an order with stars and, for delivery orders, also rates the
 * delivery, then passes a RatingOrder to the caller's callback. setupView reads ratingChips to
 * fill the two chip groups and to decide whether the delivery question is shown, so newInstance
 * sets ratingChips first. Each star callback stores its rating in indexOrder or indexShipment,
 * shows the matching chips only when the rating is at or below maxStars, and rechecks whether
 * confirm is enabled. On confirm, the checked chip tags and any non-blank comments are collected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.rating

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.torravio.mcdonaldsbr.databinding.CouponsFilterChipBinding
import com.torravio.mcdonaldsbr.databinding.FragmentRatingOrderAlertBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RatingConfigChips
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.orders_domain.extensions.orDefault
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder

class RatingOrderAlert : BaseDialogBindingFragment<FragmentRatingOrderAlertBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingOrderAlertBinding =
        FragmentRatingOrderAlertBinding::inflate

    private var onConfirm: (RatingOrder) -> Unit = {}
    /**
     * 0 means no star has been chosen yet, because RatingStars reports values 1 to 5.
     */
    private var indexOrder = 0
    private var indexShipment = 0
    private var ratingChips: RatingConfigChips? = null

    override fun setupView() {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }
            btCancel.setOnClickListener { dismiss() }
            btConfirm.setOnClickListener {
                onConfirm(
                    RatingOrder(
                        orderId = ratingChips?.orderId.orEmpty(),
                        type = ratingChips?.type.orDefault(),
                        orderRating = indexOrder,
                        orderDetails = cgOrder.getAllSelected(),
                        orderComments = etOrderObservations.text.toString().ifBlank { null },
                        deliveryRating = if (indexShipment != 0) indexShipment else null,
                        deliveryDetails = cgDelivery.getAllSelected(),
                        deliveryComments = etDeliveryObservations.text.toString().ifBlank { null }
                    )
                )
                dismiss()
            }
            // Without a chips config this is 0, so checkVisibleChips hides the chips for every
            // rating from 1 to 5.
            val maxStarsChips = ratingChips?.maxStars.orZero()
            ratingChips?.let {
                cgOrder.addChips(it.order)
                cgDelivery.addChips(it.delivery)
            }
            starOrder.onRating = {
                indexOrder = it
                cgOrder.visible(checkVisibleChips(it, maxStarsChips))
                etOrderObservations.visible(checkVisibleChips(it, maxStarsChips))
                checkEnabledButton()
            }
            starDelivery.onRating = {
                indexShipment = it
                secondQuestionChips.visible(checkVisibleChips(it, maxStarsChips))
                checkEnabledButton()
            }
            secondQuestionStar.visible(ratingChips?.type == OrderDeliveryType.Delivery)
        }
    }

    private fun ChipGroup.addChips(chips: Map<String, String>?) {
        // Clears existing chips so that filling the group again does not add duplicates.
        removeAllViews()
        chips?.forEach { addChip(it) }
    }

    private fun ChipGroup.addChip(value: Map.Entry<String, String>) {
        val itemViewBinding =
            CouponsFilterChipBinding.inflate(LayoutInflater.from(context), this, true).apply {

                root.setOnClickListener {
                    val isCheckedLocale = chip.isChecked

                    // The chip's checked state is read when the root is clicked: checked chips get
                    // 20/14 padding and bold text, unchecked chips get 24/18 and regular text.
                    chip.setTextStartPadding(if (isCheckedLocale) 20F else 24F)
                    chip.setTextEndPadding(if (isCheckedLocale) 14F else 18F)
                    chip.setTypeface(if (isCheckedLocale) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                }

            }
        // The tag holds the map key, which getAllSelected returns; the map value is the visible
        // label.
        itemViewBinding.root.tag = value.key
        itemViewBinding.root.setText(value.value)
    }

    // Tags of the checked chips, or null while the group (or, for delivery, the second question) is hidden
    private fun ChipGroup.getAllSelected(): List<String>? =
        if (visibility == View.VISIBLE && (this != binding.cgDelivery || binding.secondQuestionStar.isVisible())) children.filter { (it as Chip).isChecked }
            .toList().map {
                it.tag.toString()
            } else null

    private fun checkEnabledButton() {
        binding.apply {
            // For example, an order rated 4 with no delivery rating stays disabled on a Delivery
            // order and is enabled on any other type.
            btConfirm.isEnabled = indexOrder != 0 && if (indexShipment == 0) {
                ratingChips?.type != OrderDeliveryType.Delivery
            } else true
        }
    }

    /**
     * With max 3, a rating of 3 shows the chips and a rating of 4 hides them.
     */
    private fun checkVisibleChips(index: Int, max: Int): Boolean = index <= max

    companion object {
        fun newInstance(
            ratingChips: RatingConfigChips,
            onConfirm: (RatingOrder) -> Unit,
            onDismiss: () -> Unit
        ): RatingOrderAlert {
            // Fields are set on the new instance before it is shown, because setupView depends on
            // them.
            return RatingOrderAlert().apply {
                this.ratingChips = ratingChips
                this.onConfirm = onConfirm
                setOnDismiss(onDismiss)
            }
        }
    }
}
