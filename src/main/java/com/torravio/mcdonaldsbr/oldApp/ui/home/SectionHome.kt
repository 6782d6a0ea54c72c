/*
 * Describes one home row: a SectionHomeType plus a display name and icon URL that some section
 * types use in place of their built-in text and icon.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.home

class SectionHome(
  val sectionHomeType: SectionHomeType,
  val name: String = "",
  val iconUrl: String = ""
)
