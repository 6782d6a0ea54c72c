/*
 * Lists three states for status dots, START, MIDDLE and END, in that declared order.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

enum class StateDots {
    START, MIDDLE, END
}
