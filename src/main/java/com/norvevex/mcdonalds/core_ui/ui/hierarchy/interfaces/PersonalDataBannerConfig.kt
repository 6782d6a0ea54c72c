/*
 * Two-state setting, Visible or Gone, with no other value.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

enum class PersonalDataBannerConfig {
    Visible, Gone
}
