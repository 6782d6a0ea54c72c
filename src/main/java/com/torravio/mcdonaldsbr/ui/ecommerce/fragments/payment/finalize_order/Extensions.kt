/*
 * Extension helpers for the finalize-order screen that turn promotions, tips and prices into the
 * amounts and formatted strings the screen shows. Amounts are Long values in minor units,
 * formatted through the currency settings of an optional EcommerceConfiguration. When that
 * configuration is null, the flag checks behave as false. Tip edits go through
 * getTipConfigurationOrderModified, which picks the new price and selection from the text-field
 * action. toTipPrice then turns the stored tip into a money amount for a given subtotal. The
 * FinalizeOrderViewModel properties read the current state value to report whether the employee
 * and AOP coupons are applied.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalDocumentData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipTextFieldsActions
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_ui.api.mappers.toPrice
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatWithPercent
import com.norvevex.mcdonalds.core_domain.domain_extensions.case
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.pricePercentage
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.formatToDouble
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.promotions_domain.promotion.NewPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import kotlin.math.roundToLong

fun PromotionItem.toCouponDiscount(
    subtotal: Long,
    config: EcommerceConfiguration?
): CouponDiscount {
    val description = when (this.type) {
        NewPromotionType.OrderAmount, NewPromotionType.ProductAmount -> {
            // With taxes enabled, the description shows only the promotion amount. Without taxes,
            // the per-product cart discounts are added. For example, amount 500 with product
            // discounts 100 and 50 shows 650 without taxes and 500 with taxes.
            val total = if (config?.hasTaxes.orFalse()) {
                amount
            } else {
                amount + cartProducts.sumOf { it.discount.orZero() }
            }
            // The else branch below treats amount as a percentage of subtotal and always adds the
            // product discounts, whatever hasTaxes says.
            total.toPrice(config?.toCurrencyConfig()).formatted
        }
        else -> (pricePercentage(
            number = subtotal,
            percent = amount,
            allowDecimals = config?.allowDecimals,
            decimalBehaviour = config?.decimalBehaviour
        ) + cartProducts.sumOf { it.discount.orZero() }).formatCurrency(config?.toCurrencyConfig())
    }
    return CouponDiscount(
        description = description,
        enabled = enabled
    )
}

fun PromotionItem.toCouponTotalAmountDiscount(
    subtotal: Long,
    config: EcommerceConfiguration?
): Long {
    // Unlike toCouponDiscount, this total always includes the cart product discounts, even when
    // hasTaxes is true. For example, amount 500 with product discounts of 100 returns 600 either
    // way.
    val total = when (this.type) {
        NewPromotionType.OrderAmount, NewPromotionType.ProductAmount -> amount
        else -> pricePercentage(
            number = subtotal,
            percent = amount,
            allowDecimals = config?.allowDecimals,
            decimalBehaviour = config?.decimalBehaviour
        )
    }
    return total + cartProducts.sumOf { it.discount.orZero() }
}


/**
 * A null from isSelectedTip keeps the current selected flag, so typing a value does not change the
 * selection.
 */
fun TipConfigurationOrder.getTipConfigurationOrderModified(
    action: TipTextFieldsActions,
    text: String?,
    config: EcommerceConfiguration?
): TipConfigurationOrder =
    copy(
        price = getPriceOfTip(action = action, text = text, config = config),
        selected = isSelectedTip(action).orElse { selected }
    )


private fun TipConfigurationOrder.getPriceOfTip(
    action: TipTextFieldsActions,
    text: String?,
    config: EcommerceConfiguration?
): Price =
    when (action) {
        // While the user types, the stored amount stays unchanged and only the displayed text
        // follows the input. A null text shows as empty.
        TipTextFieldsActions.OnValueChangeText ->
            price?.amount.orZero().run { Price(amount = this, formatted = text.orEmpty()) }
        TipTextFieldsActions.OnDoneChangeText -> priceOfTipInActionOnDoneChangeText(type, text, config)
        // Choosing the custom tip clears both the amount and the text before the user enters a
        // value.
        TipTextFieldsActions.OnClickCustomTip -> Price(amount = 0, formatted = emptyString())
    }


private fun priceOfTipInActionOnDoneChangeText(
    type: TipType,
    text: String?,
    config: EcommerceConfiguration?
): Price =
    when (type) {
        // Amount tips are stored in minor units, so the parsed text is scaled by 100; a text that
        // formatToDouble reads as 12.5 becomes 1250. The scaled value is rounded to the nearest
        // minor unit.
        TipType.Amount -> (text.ifNullOrEmpty("0").formatToDouble() * 100).roundToLong()
            .run { Price(amount = this, formatted = this.formatCurrency(config?.toCurrencyConfig())) }
        // A null text stays null and becomes amount 0. An empty text becomes "0". A text read as
        // 7.9 is truncated by toLong to 7 and shown through formatWithPercent.
        TipType.Percent ->
            text?.ifNullOrEmpty("0")
                ?.let { it.formatToDouble().toLong() }
                .run { Price(amount = this.orZero(), formatted = this.orZero().formatWithPercent()) }
    }


private fun isSelectedTip(action: TipTextFieldsActions): Boolean? =
    when (action) {
        TipTextFieldsActions.OnValueChangeText -> null
        TipTextFieldsActions.OnDoneChangeText -> true
        TipTextFieldsActions.OnClickCustomTip -> false
    }

/**
 * For Amount tips, the stored minor-unit amount is returned as is. For percent tips, the stored
 * amount is applied as a percentage of subtotal. A null price yields null in both cases.
 */
fun TipConfigurationOrder.toTipPrice(subtotal: Long, config: EcommerceConfiguration?): Long? =
    if (type == TipType.Amount) {
        price?.amount
    } else {
        price?.let {
            pricePercentage(
                number = subtotal,
                percent = it.amount,
                allowDecimals = config?.allowDecimals,
                decimalBehaviour = config?.decimalBehaviour
            )
        }
    }

/**
 * A null price counts as 0, so the result is true when nothing is left to pay and at least one
 * loyalty point is used.
 */
fun Price?.checkIfTotalIsZero(loyaltyPoints: Int) =
    this?.amount.orZero() <= 0 && loyaltyPoints > 0

/**
 * Returns the formatted text only when hasTaxes is true. A null configuration therefore gives
 * null.
 */
fun Price.takeTaxesOrNull(configuration: EcommerceConfiguration?) =
    formatted.takeIf { configuration?.hasTaxes.orFalse() }

/**
 * Returns null for a null price or a zero amount, and the formatted text otherwise.
 */
fun Price?.takeIfIsNotZero() =
    this?.formatted.takeIf { this?.amount?.isNotZero().orFalse() }

/**
 * Coupons built from a plain price are always created disabled.
 */
fun Price.toCouponDiscount() =
    CouponDiscount(description = formatted, enabled = false)


val FinalizeOrderViewModel.hasEmployeeDiscountApplied: Boolean
    get() = state.value.employeeCouponDiscount != null && state.value.employeeCouponDiscountChecked

/**
 * This is the logical negation of hasEmployeeDiscountApplied: it is true when there is no employee
 * coupon or the coupon is not checked.
 */
val FinalizeOrderViewModel.hasNoEmployeeDiscountOrNotApplied: Boolean
    get() = state.value.employeeCouponDiscount == null || ( state.value.employeeCouponDiscount != null && !state.value.employeeCouponDiscountChecked)

val FinalizeOrderViewModel.hasNoAopCouponApplied: Boolean
    get() = state.value.aopCouponDiscount == null


/**
 * When showFiscalDocument holds, a non-empty fiscalDocument is required. When it does not, the
 * check always passes.
 */
fun FiscalDocumentData.hasFiscalDocument(): Boolean =
    showFiscalDocument.case(
        ifTrue = { fiscalDocument.length > 0 },
        elseCase = { true }
    )
