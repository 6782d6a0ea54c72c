/*
 * Realm-persisted record that holds one nullable DynamicSectionDataBase for each named section.
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, which Realm
 * uses to create instances. The class is open so that RealmObject subclassing works.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmObject

@Deprecated("Changes in memory datasource")
open class MenuDataBase(
    var home: DynamicSectionDataBase?=null,
    var mcEntrega: DynamicSectionDataBase?=null,
    var misPedidos: DynamicSectionDataBase?=null,
    var mcId: DynamicSectionDataBase?=null,
    var webviewArea: DynamicSectionDataBase?=null,
    var coupons: DynamicSectionDataBase?=null,
    var restaurants: DynamicSectionDataBase?=null,
    var mcExperience: DynamicSectionDataBase?=null,
    var webviewArea2: DynamicSectionDataBase?=null,
    var products: DynamicSectionDataBase?=null,
    var qrcode: DynamicSectionDataBase?=null,
    var profile: DynamicSectionDataBase?=null,
    var configuration: DynamicSectionDataBase?=null,
    var institutional: DynamicSectionDataBase?=null,
    var about: DynamicSectionDataBase?=null
): RealmObject()
