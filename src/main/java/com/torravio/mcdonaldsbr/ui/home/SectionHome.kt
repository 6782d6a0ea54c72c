/*
 * One home section: its type, plus an optional name and icon URL that are empty by default.
 */
package com.torravio.mcdonaldsbr.ui.home

class SectionHome(val sectionHomeType: SectionHomeType,
    val name: String = "",
    val iconUrl: String = "")
