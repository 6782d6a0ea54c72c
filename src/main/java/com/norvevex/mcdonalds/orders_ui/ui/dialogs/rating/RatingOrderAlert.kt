/*
 * Dialog where the customer rates an order and, for delivery orders, the delivery too. newInstance
 * stores the chip configuration and callbacks in fields before the dialog is shown, because
 * setupView reads them once. setupView fills both chip groups from that configuration and wires
 * the star widgets to update indexOrder and indexShipment. Those two fields drive whether confirm
 * is enabled and feed the RatingOrder built on confirm. That order combines the star indexes, the
 * tags of checked visible chips and any non-blank comments.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.rating

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.orders_domain.extensions.orDefault
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.orders_domain.rating.RatingConfigChips
import com.norvevex.mcdonalds.orders_ui.databinding.FragmentRatingOrderAlertBinding
import com.norvevex.mcdonalds.promotions_ui.databinding.CouponsFilterChipBinding

class RatingOrderAlert :
    BaseDialogBindingFragment<FragmentRatingOrderAlertBinding>() {

    private var onConfirm: (RatingOrder) -> Unit = {}
    private var ratingChips: RatingConfigChips? = null
    /**
     * Star index picked for the order; 0 means not yet rated, which keeps confirm disabled.
     */
    private var indexOrder = 0
    /**
     * Star index picked for the delivery; 0 is sent as a null deliveryRating.
     */
    private var indexShipment = 0

    override val getBinding: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentRatingOrderAlertBinding = FragmentRatingOrderAlertBinding::inflate

    override fun setupView() {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }
            btCancel.setOnClickListener { dismiss() }
            btConfirm.setOnClickListener {
                // Example: with no delivery stars and a blank delivery comment, deliveryRating and
                // deliveryComments are both null.
                onConfirm.invoke(
                    RatingOrder(
                        orderId = ratingChips?.orderId.orEmpty(),
                        type = ratingChips?.type.orDefault(),
                        orderRating = indexOrder,
                        orderDetails = cgOrder.getAllSelected(),
                        orderComments = etOrderObservations.text.toString().ifBlank { null },
                        deliveryRating = indexShipment.takeUnless { it == 0 },
                        deliveryDetails = cgDelivery.getAllSelected(),
                        deliveryComments = etDeliveryObservations.text.toString().ifBlank { null },
                    )
                )
                dismiss()
            }
            val maxStars = ratingChips?.maxStars.orZero()
            ratingChips?.let {
                cgOrder.addChips(it.order)
                cgDelivery.addChips(it.delivery)
            }
            // Chips and the comment field show only while the rating is at most maxStars. For
            // example, with maxStars 3, a rating of 2 shows them and 4 hides them.
            starOrder.onRating = {
                indexOrder = it
                cgOrder.visible(checkVisibleChips(it, maxStars))
                etOrderObservations.visible(checkVisibleChips(it, maxStars))
                checkEnabledButton()
            }
            // This toggles the secondQuestionChips container rather than cgDelivery itself;
            // getAllSelected then checks cgDelivery's own visibility and secondQuestionStar.
            starDelivery.onRating = {
                indexShipment = it
                secondQuestionChips.visible(checkVisibleChips(it, maxStars))
                checkEnabledButton()
            }
            // The delivery question appears only for Delivery orders; getAllSelected and
            // checkEnabledButton depend on this same type check.
            secondQuestionStar.visible(ratingChips?.type == OrderDeliveryType.Delivery)
        }
    }

    private fun ChipGroup.addChips(chips: Map<String, String>?) {
        // Clearing first means calling setupView again does not duplicate chips; a null map leaves
        // the group empty.
        removeAllViews()
        chips?.onEach {
            addChip(it)
        }
    }

    private fun ChipGroup.addChip(item: Map.Entry<String, String>) {
        val binding = CouponsFilterChipBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Restyles on click: if the chip is checked at that moment it gets padding 20/14 and bold
        // text, otherwise 24/18 and the default typeface.
        binding.root.setOnClickListener {
            binding.chip.apply {
                // The list elements are typed Any, so the destructured values need the casts
                // below.
                val (textStart, textEnd, typeFace) = if (isChecked) listOf(
                    20.0f,
                    14.0f,
                    Typeface.DEFAULT_BOLD
                ) else listOf(
                    24.0f,
                    18.0f,
                    Typeface.DEFAULT
                )
                textStartPadding = textStart as Float
                textEndPadding = textEnd as Float
                typeface = typeFace as Typeface?
            }
        }
        // The tag keeps the map key, which getAllSelected reports; the value is only the visible
        // label.
        binding.root.tag = item.key
        binding.root.text = item.value

    }

    /**
     * Returns null for a hidden group, or for cgDelivery while the delivery question is hidden.
     * Otherwise it returns the tags of the checked chips, which may be an empty list.
     */
    private fun ChipGroup.getAllSelected() =
        if (visibility != View.VISIBLE || (this == binding.cgDelivery && binding.secondQuestionStar.isVisible().not()))
            null
        else
            children
            .filter { (it as Chip).isChecked }
            .map {
                it.tag.toString()
            }.toList()

    /**
     * Example: a Delivery order needs both ratings to be non-zero; any other type needs only the
     * order rating.
     */
    private fun checkEnabledButton() {
        binding.btConfirm.isEnabled =
            indexOrder != 0 && (indexShipment != 0 || ratingChips?.type != OrderDeliveryType.Delivery)
    }

    private fun checkVisibleChips(
        index: Int,
        maxStars: Int
    ) = index <= maxStars

    companion object {

        fun newInstance(
            ratingChips: RatingConfigChips,
            function: (RatingOrder) -> Unit,
            onDismiss: () -> Unit
        ): RatingOrderAlert {
            val fragment = RatingOrderAlert()
            with(fragment) {
                this.ratingChips = ratingChips
                onConfirm = function
                setOnDismiss(onDismiss)
            }
            return fragment
        }
    }
}
