/*
 * Carries a promotion error's code, title, text, type and two button labels; any of them may be
 * null.
 */
package com.torravio.domain.delivery

class PromotionCustomError(val code: String?,
                           val title: String?,
                           val text: String?,
                           val type: String?,
                           val firstButtonText: String?,
                           val secondButtonText: String?)
