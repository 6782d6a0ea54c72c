/*
 * Wraps a CategoriesHomeActions holder as a no-argument function object, usable directly as a
 * click lambda.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/** Forwards a click to [CategoriesHomeActions.onClickRepeatOrderCategory]. */
private class RepeatOrderCategoryClickCallback(private val actions: CategoriesHomeActions) :
    () -> Unit {
    override fun invoke() = actions.onClickRepeatOrderCategory()
}
