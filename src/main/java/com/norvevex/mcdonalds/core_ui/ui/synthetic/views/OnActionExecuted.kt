/*
 * Callback given a URL; its Boolean result is the implementer's answer.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

interface OnActionExecuted {
    fun execute(url: String): Boolean
}
