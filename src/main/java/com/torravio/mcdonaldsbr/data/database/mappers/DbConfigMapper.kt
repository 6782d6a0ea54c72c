/*
 * Converts the stored app configuration to the domain model and back. externalClassToModel reads a
 * ConfigurationDatabase, replaces missing strings, lists and menu sections with defaults, and
 * hands the country list to the injected DbCountryMapper. modelToExternalClass builds a new
 * ConfigurationDatabase from a Configuration. The private helpers with the same name (mapMenu,
 * mapSelfieId, mapIdentityManager, mapIdentityManagerModule) are overloads, and the argument type
 * picks the direction. The only state is the country mapper, so calls need no particular order.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.core.database.entities.DynamicSectionDataBase
import com.torravio.mcdonalds.domain.entities.SelfieId
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Country
import com.torravio.mcdonalds.domain.entities.configuration.IdentityManager
import com.torravio.mcdonalds.domain.entities.configuration.IdentityManagerModule
import com.torravio.mcdonalds.domain.entities.configuration.MDLegal
import com.torravio.mcdonalds.domain.entities.configuration.Menu
import com.torravio.mcdonalds.domain.entities.user.DynamicSection
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.ConfigurationDatabase
import com.torravio.mcdonaldsbr.data.database.entities.IdentityManagerDatabase
import com.torravio.mcdonaldsbr.data.database.entities.IdentityManagerModuleDatabase
import com.torravio.mcdonaldsbr.data.database.entities.MenuDataBase

/**
 * Implements both mapper interfaces, so one instance handles reads and writes; DbCountryMapper is
 * its only constructor dependency.
 */
class DbConfigMapper(private val dbCountryMapper: DbCountryMapper) :
    ModelToExternalClassMapper<Configuration, ConfigurationDatabase>,
    ExternalClassToModelMapper<ConfigurationDatabase, Configuration> {

    /**
     * A null store URL or update message becomes an empty string and null countries become an
     * empty list. The main menu is always built, while buttonHome, the selfie id and the identity
     * manager stay null when absent. Example: a row with countries = null and buttonHome = null
     * yields countryList = [] and buttonsMenu = null.
     */
    override fun externalClassToModel(data: ConfigurationDatabase): Configuration {

        val minVersion = (data.minVersion)
        val lastVersion = (data.lastVersion)
        val timeVersion = data.timeVersion
        val storeUrl = data.androidStoreUrl.orEmpty()
        val mustUpdateMessage = data.updateVersionText.orEmpty()
        // MDLegal is always created, so the model gets a legal block even when both about and
        // institutional are null.
        val mdLegal = MDLegal()
        mdLegal.about = (data.about)
        mdLegal.institutional = (data.institutional)
        val countryList = data.countries?.let { dbCountryMapper.externalClassToModel(it) }
            ?: emptyList<Country>()
        // mapMenu accepts a null MenuDataBase and then returns a Menu in which every section is a
        // default DynamicSection.
        val menu = mapMenu(data.menuDataBase)
        val buttonsMenu = data.buttonHome?.let { mapMenu(it) }
        val selfieId = data.mcId?.let { mapSelfieId(it) }
        val identityManager = data.identityManager?.let { mapIdentityManager(it) }

        // These arguments are positional, so their order must follow the Configuration
        // constructor; swapping two values of the same type, such as the version fields, would
        // still compile.
        return Configuration(
            minVersion,
            lastVersion,
            timeVersion,
            storeUrl,
            mustUpdateMessage,
            mdLegal,
            countryList,
            menu,
            buttonsMenu,
            selfieId,
            identityManager
        )
    }

    /**
     * Both modules are mapped even when one is null in the database, which gives a module with
     * all-null fields instead of a null module.
     */
    private fun mapIdentityManager(it: IdentityManagerDatabase): IdentityManager {
        return IdentityManager(
            identityManagerMcDonalds = mapIdentityManagerModule(it.identityManagerMcDonalds),
            identityManagerMcDelivery = mapIdentityManagerModule(it.identityManagerMcDelivery)

        )
    }

    private fun mapIdentityManagerModule(it: IdentityManagerModuleDatabase?): IdentityManagerModule {
        return IdentityManagerModule(
            url = it?.url,
            clientId = it?.clientId,
            clientSecret = it?.clientSecret,
            appName = it?.appName,
            landing = it?.landing,
            callback = it?.callback
        )
    }

    /**
     * Each of the fifteen sections falls back to a default DynamicSection when the menu or that
     * section is missing, so callers never receive a null section. The database fields mcEntrega,
     * misPedidos, mcId and qrcode feed mcDelivery, myOrders, selfieId and qrCode.
     */
    private fun mapMenu(menuDataBase: MenuDataBase?): Menu {

        val menu = Menu(
            home = menuDataBase?.home?.toDynamicSection() ?: DynamicSection(),
            mcDelivery = menuDataBase?.mcEntrega?.toDynamicSection() ?: DynamicSection(),
            myOrders = menuDataBase?.misPedidos?.toDynamicSection() ?: DynamicSection(),
            selfieId = menuDataBase?.mcId?.toDynamicSection() ?: DynamicSection(),
            webviewArea = menuDataBase?.webviewArea?.toDynamicSection() ?: DynamicSection(),
            coupons = menuDataBase?.coupons?.toDynamicSection() ?: DynamicSection(),
            restaurants = menuDataBase?.restaurants?.toDynamicSection() ?: DynamicSection(),
            mcExperience = menuDataBase?.mcExperience?.toDynamicSection() ?: DynamicSection(),
            webviewArea2 = menuDataBase?.webviewArea2?.toDynamicSection() ?: DynamicSection(),
            products = menuDataBase?.products?.toDynamicSection() ?: DynamicSection(),
            qrCode = menuDataBase?.qrcode?.toDynamicSection() ?: DynamicSection(),
            profile = menuDataBase?.profile?.toDynamicSection() ?: DynamicSection(),
            configuration = menuDataBase?.configuration?.toDynamicSection() ?: DynamicSection(),
            institutional = menuDataBase?.institutional?.toDynamicSection() ?: DynamicSection(),
            about = menuDataBase?.about?.toDynamicSection() ?: DynamicSection()
        )

        return menu
    }

    /**
     * Null name, icon and link become empty strings, and the flags and position are copied
     * unchanged. Example: name = null and icon = "x" give name "" and icon "x".
     */
    private fun DynamicSectionDataBase.toDynamicSection(): DynamicSection {
        return DynamicSection(
            name = (name ?: ""),
            icon = (icon ?: ""),
            isActive = active,
            link = (link ?: ""),
            isShareable = shareable,
            isNativeWebView = nativeWebView,
            isForceRegister = forceRegister,
            isUserId = userId,
            position = position
        )
    }

    /**
     * A null apiKey becomes an empty string, so the model always holds a non-null key.
     */
    private fun mapSelfieId(selfieIdDatabase: McIdDatabase): SelfieId {
        return SelfieId(selfieIdDatabase.apiKey.orEmpty())
    }

    /**
     * Each call creates a new ConfigurationDatabase. about and institutional are copied only when
     * mdLegal is present. mcId, buttonHome and identityManager keep the entity's own defaults when
     * the model value is null, but menuDataBase and countries are always set.
     */
    override fun modelToExternalClass(configuration: Configuration): ConfigurationDatabase {
        val database = ConfigurationDatabase()
        database.androidStoreUrl = (configuration.storeUrl)
        database.minVersion = (configuration.minVersion)
        database.lastVersion = (configuration.lastVersion)
        database.timeVersion = configuration.timeVersion
        database.updateVersionText = (configuration.mustUpdateMessage)
        if (configuration.mdLegal != null) {
            database.about = (configuration.mdLegal?.about)
            database.institutional = (configuration.mdLegal?.institutional)
        }
        // The whole country list is converted in one call by the shared DbCountryMapper.
        database.countries = (dbCountryMapper.modelToExternalClass(configuration.countries))
        // The menu is always written. A null menu gives a MenuDataBase whose sections are blank
        // entities.
        database.menuDataBase =
            mapMenu(configuration.menu)
        val selfieId = configuration.selfieId
        if (selfieId != null) {
            database.mcId = (mapSelfieId(selfieId))
        }
        val buttonHome = configuration.buttonHome
        if (buttonHome != null) {
            database.buttonHome = (mapMenu(buttonHome))
        }
        if (configuration.identityManager != null) {
            database.identityManager = (mapIdentityManager(configuration.identityManager))
        }
        return database
    }

    /**
     * Every section goes through mapDynamicSection, which turns a null section into a blank
     * entity. A stored menu therefore never has null sections, which matches the defaults applied
     * on the read side.
     */
    private fun mapMenu(model: Menu?): MenuDataBase {
        val menuDataBase = MenuDataBase()
        menuDataBase.home = (mapDynamicSection(model?.home))
        menuDataBase.mcEntrega = (mapDynamicSection(model?.mcDelivery))
        menuDataBase.misPedidos = (mapDynamicSection(model?.myOrders))
        menuDataBase.mcId = (mapDynamicSection(model?.selfieId))
        menuDataBase.webviewArea = (mapDynamicSection(model?.webviewArea))
        menuDataBase.coupons = (mapDynamicSection(model?.coupons))
        menuDataBase.restaurants = (mapDynamicSection(model?.restaurants))
        menuDataBase.restaurants = (mapDynamicSection(model?.restaurants))
        menuDataBase.mcExperience = (mapDynamicSection(model?.mcExperience))
        menuDataBase.webviewArea2 = (mapDynamicSection(model?.webviewArea2))
        menuDataBase.products = (mapDynamicSection(model?.products))
        menuDataBase.qrcode = (mapDynamicSection(model?.qrCode))
        menuDataBase.profile = (mapDynamicSection(model?.profile))
        menuDataBase.configuration = (mapDynamicSection(model?.configuration))
        menuDataBase.institutional = (mapDynamicSection(model?.institutional))
        menuDataBase.about = (mapDynamicSection(model?.about ?: null))
        return menuDataBase
    }

    /**
     * An entity is always returned. With a null model, its fields keep the defaults that
     * DynamicSectionDataBase declares.
     */
    private fun mapDynamicSection(model: DynamicSection?): DynamicSectionDataBase {
        val dynamicSectionDataBase = DynamicSectionDataBase()
        if (model != null) {
            dynamicSectionDataBase.name = (model.name)
            dynamicSectionDataBase.icon = (model.icon)
            dynamicSectionDataBase.active = (model.isActive)
            dynamicSectionDataBase.link = (model.link)
            dynamicSectionDataBase.shareable = (model.isShareable)
            dynamicSectionDataBase.nativeWebView = (model.isNativeWebView)
            dynamicSectionDataBase.forceRegister = (model.isForceRegister)
            dynamicSectionDataBase.userId = (model.isUserId)
            // Position is copied directly, so the ordering value written here is the same one the
            // read side passes back into DynamicSection.
            dynamicSectionDataBase.position = model.position
        }
        return dynamicSectionDataBase
    }

    /**
     * The apiKey is copied as it is. Unlike the read side, it gets no empty-string default, so a
     * null key stays null in the entity.
     */
    private fun mapSelfieId(model: SelfieId): McIdDatabase {
        val mcIdDatabase = McIdDatabase()
        mcIdDatabase.apiKey = model.apiKey
        return mcIdDatabase
    }

    /**
     * Accepts a null model and still returns an entity with both modules present and every field
     * null.
     */
    private fun mapIdentityManager(model: IdentityManager?): IdentityManagerDatabase {

        val identityManagerDatabase = IdentityManagerDatabase()

        identityManagerDatabase.identityManagerMcDonalds = mapIdentityManagerModule(model?.identityManagerMcDonalds)
        identityManagerDatabase.identityManagerMcDelivery = mapIdentityManagerModule(model?.identityManagerMcDelivery)

        return identityManagerDatabase
    }

    /**
     * Every field is copied through a safe call, so a null module produces an entity with url,
     * clientId, clientSecret, appName, landing and callback all null.
     */
    private fun mapIdentityManagerModule(model: IdentityManagerModule?): IdentityManagerModuleDatabase {

        val identityManagerModuleDatabase = IdentityManagerModuleDatabase()
        identityManagerModuleDatabase.url = model?.url
        identityManagerModuleDatabase.clientId = model?.clientId
        identityManagerModuleDatabase.clientSecret = model?.clientSecret
        identityManagerModuleDatabase.appName = model?.appName
        identityManagerModuleDatabase.landing = model?.landing
        identityManagerModuleDatabase.callback = model?.callback

        return identityManagerModuleDatabase
    }
}
