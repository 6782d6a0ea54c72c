/*
 * Realm-stored root record holding a country list and nested records; menuDataBase and buttonHome
 * share the MenuDataBase type.
 */
package com.torravio.mcdonalds.core.database.entities

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives the no-argument constructor Realm requires.
 */
@Deprecated("Changes in memory datasource")
open class ConfigurationDatabase(

        var countries: RealmList<CountryDatabase>? = null,
        var menuDataBase: MenuDataBase? = null,
        var buttonHome: MenuDataBase? = null,
        var mcId: McIdDatabase? = null,
        var identityManager: IdentityManagerDatabase? = null,
        var globalParameters:GlobalParametersDatabase? = null

) : RealmObject()
