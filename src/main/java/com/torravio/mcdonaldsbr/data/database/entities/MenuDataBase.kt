/*
 * Stores, as one Realm record, an optional section for each of fifteen menu entries, each a
 * nullable DynamicSectionDataBase that stays null unless passed in. Since every constructor
 * parameter has a default, Kotlin also generates the no-argument constructor Realm needs to create
 * instances, and the class is open so Realm's generated proxy can subclass it.
 */
package com.torravio.mcdonaldsbr.data.database.entities

import com.torravio.mcdonalds.core.database.entities.DynamicSectionDataBase
import io.realm.RealmObject

open class MenuDataBase(
  home: DynamicSectionDataBase? = null,
  mcEntrega: DynamicSectionDataBase? = null,
  misPedidos: DynamicSectionDataBase? = null,
  mcId: DynamicSectionDataBase? = null,
  webviewArea: DynamicSectionDataBase? = null,
  coupons: DynamicSectionDataBase? = null,
  restaurants: DynamicSectionDataBase? = null,
  mcExperience: DynamicSectionDataBase? = null,
  webviewArea2: DynamicSectionDataBase? = null,
  products: DynamicSectionDataBase? = null,
  qrcode: DynamicSectionDataBase? = null,
  profile: DynamicSectionDataBase? = null,
  configuration: DynamicSectionDataBase? = null,
  institutional: DynamicSectionDataBase? = null,
  about: DynamicSectionDataBase? = null
) : RealmObject() {

  /**
   * Each constructor argument is copied into a mutable property, and these properties are the
   * fields Realm persists; the parameters themselves are not stored.
   */
  var home: DynamicSectionDataBase? = home
  var mcEntrega: DynamicSectionDataBase? = mcEntrega
  var misPedidos: DynamicSectionDataBase? = misPedidos
  var mcId: DynamicSectionDataBase? = mcId
  var webviewArea: DynamicSectionDataBase? = webviewArea
  var coupons: DynamicSectionDataBase? = coupons
  var restaurants: DynamicSectionDataBase? = restaurants
  var mcExperience: DynamicSectionDataBase? = mcExperience
  var webviewArea2: DynamicSectionDataBase? = webviewArea2
  var products: DynamicSectionDataBase? = products
  var qrcode: DynamicSectionDataBase? = qrcode
  var profile: DynamicSectionDataBase? = profile
  var configuration: DynamicSectionDataBase? = configuration
  var institutional: DynamicSectionDataBase? = institutional
  var about: DynamicSectionDataBase? = about
}
