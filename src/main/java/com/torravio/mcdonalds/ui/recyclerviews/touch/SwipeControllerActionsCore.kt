/*
 * Single callback that receives an item position when the right action is clicked.
 */
package com.torravio.mcdonalds.ui.recyclerviews.touch

interface SwipeControllerActionsCore {
    fun onRightClicked(position: Int)
}
