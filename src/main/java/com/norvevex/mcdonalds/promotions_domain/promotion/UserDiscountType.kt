/*
 * Three user discount kinds; Kotlin allows the trailing comma after the last constant.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

enum class UserDiscountType {
    Employee,
    Coupon,
    PayMethod,
}
