/*
 * Three promotion kinds; valueOf accepts only the exact constant name, including letter case.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

enum class PromotionType{
    UserTag,
    Aop,
    PayMethod
}
