/*
 * Holds one field constant that supplies its fixed string through the tag property.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class FieldsTags(override val tag: String) : ComposableTag {
    BIRTHDAY_FIELD("birthdayField")
}
