/*
 * Groups one DynamicSection value for each of eighteen named menu entries into a single immutable
 * value, nested under the configuration entities.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection

/**
 * Every parameter has a default, so Menu() or a partial call such as Menu(home = x) is valid. Each
 * omitted default expression runs anew per construction, so separate Menu instances don't share
 * default sections. copy() changes a single section and keeps the other seventeen.
 */
data class Menu(
  val home: DynamicSection = DynamicSection(),
  val mcDelivery: DynamicSection = DynamicSection(),
  val myOrders: DynamicSection = DynamicSection(),
  val webviewArea: DynamicSection = DynamicSection(),
  val coupons: DynamicSection = DynamicSection(),
  val restaurants: DynamicSection = DynamicSection(),
  val mcExperience: DynamicSection = DynamicSection(),
  val webviewArea2: DynamicSection = DynamicSection(),
  val products: DynamicSection = DynamicSection(),
  val qrCode: DynamicSection = DynamicSection(),
  val profile: DynamicSection = DynamicSection(),
  val configuration: DynamicSection = DynamicSection(),
  val institutional: DynamicSection = DynamicSection(),
  val about: DynamicSection = DynamicSection(),
  val offerSuggestion: DynamicSection = DynamicSection(),
  val stickers: DynamicSection = DynamicSection(),
  val myCoupons: DynamicSection = DynamicSection(),
  val privacyPolicy: DynamicSection = DynamicSection()
)
