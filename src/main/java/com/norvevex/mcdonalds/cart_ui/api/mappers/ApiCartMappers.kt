/*
 * Converts Gson API models from cart price calculation responses into cart domain models.
 * toCartTotalPrices and toCartPrices copy the totals directly and flatten the optional extras
 * block into tip, delivery, tax and points, which stay null when extras is absent. Products,
 * unified prices and additional data are mapped as nested steps. A null list falls back to an
 * empty list, and a missing additional-data block falls back to CartAdditionalData.Empty.
 */
package com.norvevex.mcdonalds.cart_ui.api.mappers

import com.norvevex.mcdonalds.cart_domain.cart.CalculateCartProduct
import com.norvevex.mcdonalds.cart_domain.cart.CartAdditionalData
import com.norvevex.mcdonalds.cart_domain.cart.CartCalculateTotalPrices
import com.norvevex.mcdonalds.cart_domain.cart.CartPaymentMethod
import com.norvevex.mcdonalds.cart_domain.cart.CartPrices
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCalculateCartPrice
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCalculateCartProduct
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCalculateTotalCartPrices
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCartAdditionalData
import com.norvevex.mcdonalds.cart_ui.api.model.ApiCartPaymentsMethodAvailable
import com.norvevex.mcdonalds.cart_ui.api.model.getPrices.old.ApiPricesResponse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/**
 * Unlike toCartPrices, this also maps the products, the gPayPromo flag (null becomes false) and
 * the additional data.
 */
fun ApiCalculateTotalCartPrices.toCartTotalPrices(): CartCalculateTotalPrices {
    return CartCalculateTotalPrices(
        total = total,
        subTotal = subTotal,
        discount = discount,
        tip = extras?.tip,
        delivery = extras?.delivery,
        tax = extras?.tax,
        points = extras?.points,
        products = products?.map { it.toDomain() } ?: emptyList(),
        gPayPromo = gPayPromo.orFalse(),
        additionalData = additionalData?.toDomain() ?: CartAdditionalData.Empty,
    )
}

fun ApiPricesResponse.toCartPrices(): CartPrices {
    return CartPrices(
        total = total,
        subTotal = subTotal,
        discount = discount,
        tip = extras?.tip,
        delivery = extras?.delivery,
        tax = extras?.tax,
        points = extras?.points,
    )
}

/**
 * Copies the product fields unchanged except two: unifiedPrice is reduced to a Long amount, and a
 * null isPromoApplied becomes false.
 */
fun ApiCalculateCartProduct.toDomain(): CalculateCartProduct {
    return CalculateCartProduct(
        id = id,
        name = name,
        categoryName = categoryName,
        imageUrl = imageUrl,
        price = price,
        priceUnit = priceUnit,
        priceWithExtras = priceWithExtras,
        unifiedPrice = unifiedPrice.toDomain(),
        combo = combo,
        isPromo = isPromo,
        unit = unit,
        priceWithDiscount = priceWithDiscount,
        priceWithDiscountByUnit = priceWithDiscountByUnit,
        discountByUnit = discountByUnit,
        isPromoApplied = isPromoApplied.orFalse(),
    )
}

/**
 * The receiver is nullable, so a missing unifiedPrice and a null amount both go through orZero;
 * e.g. ApiCalculateCartPrice(null) and null each give the orZero result.
 */
fun ApiCalculateCartPrice?.toDomain(): Long {
    return this?.amount.orZero()
}

/**
 * Additional data has its payment methods mapped to a list, which falls back to empty when absent;
 * orderMcDia passes through untouched.
 */
private fun ApiCartAdditionalData.toDomain(): CartAdditionalData {
    return CartAdditionalData(
        availablePaymentMethods = paymentsMethodAvailable?.toDomain() ?: emptyList(),
        orderMcDia = orderMcDia,
    )
}

private fun ApiCartPaymentsMethodAvailable.toDomain(): List<CartPaymentMethod> {
    return buildList {
        // Only an explicit true adds InPerson, so null or false yields an empty list, and no other
        // payment method is ever produced here.
        if (inPerson == true) add(CartPaymentMethod.InPerson)
    }
}
