package com.torravio.mcdonaldsbr.services.database

import io.realm.annotations.RealmModule

/**
 * Realm module that includes every Realm model class of the project.
 * It is used when no default module is available.
 */
@RealmModule(allClasses = true)
class ConfigurationRealmModule
