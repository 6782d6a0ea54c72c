/*
 * Realm module over all model classes, used when no default exists.
 */
package com.torravio.mcdonaldsbr.services.database.realm_features

import io.realm.annotations.RealmModule

@RealmModule(
    allClasses = true
)
class ConfigurationRealmModule
