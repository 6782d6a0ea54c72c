/*
 * Holds one constant whose tag property returns its fixed string identifier.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class DiscountsTags(override val tag: String) : ComposableTag {
    APPLY_EMPLOYEE_DISCOUNT("employeeDiscount")
}
