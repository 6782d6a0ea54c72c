/*
 * Two promotion kinds; Promotion defaults to Aop.
 */
package com.torravio.domain.campaign

enum class PromotionType {
    UserTag,
    Aop
}
