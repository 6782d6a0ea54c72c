/*
 * Bundles a title and a subtitle string into one value that is compared by its contents.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

data class HeaderConfig(val title: String, val subtitle: String)
