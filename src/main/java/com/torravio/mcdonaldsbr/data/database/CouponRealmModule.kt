package com.torravio.mcdonaldsbr.data.database

import io.realm.annotations.RealmModule

/**
 * Represents a coupon module class for using with realm instance.
 */
@RealmModule(allClasses = true, library = true)
class CouponRealmModule
