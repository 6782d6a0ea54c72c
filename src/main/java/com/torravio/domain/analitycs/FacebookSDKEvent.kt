/*
 * Each constant is a FacebookEvent and keeps its default eventName.
 */
package com.torravio.domain.analitycs

enum class FacebookSDKEvent  : FacebookEvent{
    EVENT_NAME_VIEWED_CONTENT,
    EVENT_NAME_SEARCHED,
    EVENT_NAME_ADDED_TO_CART
}
