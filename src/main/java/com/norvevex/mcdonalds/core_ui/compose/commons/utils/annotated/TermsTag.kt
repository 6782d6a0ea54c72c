/*
 * Names the two link kinds in the terms text; their names serve as annotation tags.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated

enum class TermsTag {
    Terms,
    Policy
}
