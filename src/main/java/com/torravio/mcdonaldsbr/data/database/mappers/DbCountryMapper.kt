/*
 * Converts lists of countries between the domain Country model and the Realm CountryDatabase
 * entities, in both directions. When reading, externalClassToModel builds one Country per stored
 * entry, turns null strings into empty ones, and hands languages to DbLanguageMapper. When
 * writing, modelToExternalClass builds a fresh RealmList of new CountryDatabase objects and hands
 * languages to the same mapper. Carousel images are copied inline field by field. The large
 * configuration block goes through two private mapCountryConfiguration overloads, one per
 * direction, picked by argument type. The class holds no state besides the injected language
 * mapper, so its methods can be called in any order.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.core.database.entities.CarouselDatabase
import com.torravio.mcdonalds.core.database.entities.LanguageDatabase
import com.torravio.mcdonalds.domain.entities.Carousel
import com.torravio.mcdonalds.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.domain.entities.configuration.Country
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper
import com.torravio.mcdonaldsbr.data.database.entities.CountryConfigurationDatabase
import com.torravio.mcdonaldsbr.data.database.entities.CountryDatabase

import io.realm.RealmList

/**
 * Implements both mapper interfaces with the same pair of types swapped, so one instance serves
 * both reads and writes; the DbLanguageMapper it delegates to must be supplied at construction.
 */
class DbCountryMapper(private val dbLanguageMapper: DbLanguageMapper)
	: ModelToExternalClassMapper<List<Country>, RealmList<CountryDatabase>>, ExternalClassToModelMapper<RealmList<CountryDatabase>,List<Country>> {

	/**
	 * Walks the stored list in order and returns a new list with one Country per entry; an empty
	 * RealmList yields an empty list.
	 */
	override fun externalClassToModel(data: RealmList<CountryDatabase>): List<Country> {
		val countryList = mutableListOf<Country>()

		data.forEach { externalCountry ->
			val country = Country()

			// Each of these four strings falls back to an empty string when the stored value is
			// null, so a Country read back from storage holds no null in these fields.
			country.name = externalCountry.name.orEmpty()
			country.code = externalCountry.code.orEmpty()
			country.flag = externalCountry.flag.orEmpty()
			country.versionTyc = externalCountry.versionTyc.orEmpty()

			// Languages, carousel and configuration are assigned only when present in storage;
			// when one is null, the Country keeps whatever value it had after construction.
			externalCountry.languages?.let {
				country.languages = dbLanguageMapper.externalClassToModel(it)
			}

			externalCountry.carouselDatabase?.let {
				country.carousel = Carousel().apply {
					// Carousel values are copied as stored, with no empty-string fallback, so a
					// null density entry stays null in the model.
					androidHdpi = it.androidHdpi
					androidMdpi = it.androidMdpi
					androidXhdpi = it.androidXhdpi
					androidXxhdpi = it.androidXxhdpi
				}
			}

			externalCountry.countryConfiguration?.let {
				// The argument here is a CountryConfigurationDatabase, so this resolves to the
				// overload that builds the domain CountryConfiguration.
				country.configuration = mapCountryConfiguration(it)
			}

			countryList.add(country)
		}

		return countryList
	}

	/**
	 * Builds a new RealmList and a new CountryDatabase for each country, keeping the input order;
	 * nothing is reused from earlier calls.
	 */
	override fun modelToExternalClass(model: List<Country>): RealmList<CountryDatabase> {
		val countryList = RealmList<CountryDatabase>()

		model.forEach { country ->
			val externalCountry = CountryDatabase()

			// Strings are written without any fallback in this direction, so the entity mirrors
			// the model exactly; the reading side normalises nulls with orEmpty.
			externalCountry.code = country.code
			externalCountry.flag = country.flag
			externalCountry.name = country.name
			externalCountry.versionTyc = country.versionTyc

			// A missing carousel leaves carouselDatabase unset on the new entity instead of
			// writing an empty carousel object.
			country.carousel?.let {
				val carousel = CarouselDatabase()
				carousel.androidHdpi = it.androidHdpi
				carousel.androidMdpi = it.androidMdpi
				carousel.androidXhdpi = it.androidXhdpi
				carousel.androidXxhdpi = it.androidXxhdpi

				externalCountry.carouselDatabase = carousel
			}

			// Unlike carousel and configuration, languages are always written; an empty language
			// list becomes an empty RealmList.
			externalCountry.languages = dbLanguageMapper.modelToExternalClass(country.languages)

			country.configuration?.let {
				// The argument here is a CountryConfiguration, so the overload returning
				// CountryConfigurationDatabase is the one picked.
				externalCountry.countryConfiguration = mapCountryConfiguration(it)
			}

			countryList.add(externalCountry)

		}

		return countryList
	}

	/**
	 * Copies each configuration field one to one onto a fresh entity. A field added to both
	 * classes must also be added here and in the reverse overload below, or its value is lost on a
	 * write-then-read round trip.
	 */
	private fun mapCountryConfiguration(countryConfig: CountryConfiguration): CountryConfigurationDatabase {
		val externalConfig = CountryConfigurationDatabase()

		externalConfig.aopHost = countryConfig.aopHost
		externalConfig.aopMassiveCampaignsHost = countryConfig.aopMassiveCampaignsHost
		externalConfig.charsStartCallPlaces = countryConfig.charsStartCallPlaces
		externalConfig.couponTimesLimit = countryConfig.couponTimesLimit
		externalConfig.customAPIVtex = countryConfig.customAPIVtex
		externalConfig.delayCallPlaces = countryConfig.delayCallPlaces
		externalConfig.deliveryDomain = countryConfig.deliveryDomain
		externalConfig.gatewayDomain = countryConfig.gatewayDomain
		externalConfig.googleMapsApiKey = countryConfig.googleMapsApiKey
		externalConfig.masterpassCourtesy = countryConfig.masterpassCourtesy
		externalConfig.masterpassCurrencyCode = countryConfig.masterpassCurrencyCode
		externalConfig.masterpassHasPromo = countryConfig.masterpassHasPromo
		externalConfig.masterpassLocale = countryConfig.masterpassLocale
		externalConfig.masterpassMerchantIDAndroid = countryConfig.masterpassMerchantIDAndroid
		externalConfig.masterpassMerchantUrlScheme = countryConfig.masterpassMerchantUrlScheme
		externalConfig.masterpassPaymentToken = countryConfig.masterpassPaymentToken
		externalConfig.masterpassPosPromo = countryConfig.masterpassPosPromo
		externalConfig.masterpassPrePromo = countryConfig.masterpassPrePromo
		externalConfig.maxNumItemCartLimit = countryConfig.maxNumItemCartLimit
		externalConfig.openAppTimesLimit = countryConfig.openAppTimesLimit
		externalConfig.orderTimesLimit = countryConfig.orderTimesLimit
		externalConfig.paymentsDomain = countryConfig.paymentsDomain
		externalConfig.paymentSystemsCreditCardOnline = countryConfig.paymentSystemsCreditCardOnline
		externalConfig.paymentSystemsOnDelivery = countryConfig.paymentSystemsOnDelivery
		// This is the only field whose name differs between the two sides: the model's
		// placesApiKey is stored as andPlacesApiKey, and the reverse overload reads it back from
		// andPlacesApiKey.
		externalConfig.andPlacesApiKey = countryConfig.placesApiKey
		externalConfig.rateDialogEnabled = countryConfig.rateDialogEnabled
		externalConfig.restaurantsParticipantsUrl = countryConfig.restaurantsParticipantsUrl
		externalConfig.selfieIDSectionName = countryConfig.selfieIDSectionName
		externalConfig.shopCategoryIdBreakfast = countryConfig.shopCategoryIdBreakfast
		externalConfig.shopCategoryIdComplements = countryConfig.shopCategoryIdComplements
		externalConfig.shopCategoryIdDesserts = countryConfig.shopCategoryIdDesserts
		externalConfig.shopCategoryIdDrinks = countryConfig.shopCategoryIdDrinks
		externalConfig.shopCategoryNotToShow = countryConfig.shopCategoryNotToShow
		externalConfig.shopCategoryRecommended = countryConfig.shopCategoryRecommended
		externalConfig.shopCategoryRecommendedBreakfast = countryConfig.shopCategoryRecommendedBreakfast
		externalConfig.shopCategorySimulationID = countryConfig.shopCategorySimulationID
		externalConfig.shopCategoryToys = countryConfig.shopCategoryToys
		externalConfig.shopCountry = countryConfig.shopCountry
		externalConfig.shopEndPointDataEntityBreakfastSearch = countryConfig.shopEndPointDataEntityBreakfastSearch
		externalConfig.shopEndPointDataEntityCategorySearch = countryConfig.shopEndPointDataEntityCategorySearch
		externalConfig.shopPaymentDataURL = countryConfig.shopPaymentDataURL
		externalConfig.shopPaymentSystemsCreditCardOnAppMaster = countryConfig.shopPaymentSystemsCreditCardOnAppMaster
		externalConfig.shopPaymentSystemsCreditCardOnAppVisa = countryConfig.shopPaymentSystemsCreditCardOnAppVisa
		externalConfig.shopPaymentSystemsCreditCardOnDelivery = countryConfig.shopPaymentSystemsCreditCardOnDelivery
		externalConfig.shopPaymentSystemsIdCash = countryConfig.shopPaymentSystemsIdCash
		externalConfig.shopStrAdditions = countryConfig.shopStrAdditions
		externalConfig.shopStrComplement = countryConfig.shopStrComplement
		externalConfig.shopStrDessert = countryConfig.shopStrDessert
		externalConfig.shopStrDrink = countryConfig.shopStrDrink
		externalConfig.shopStrIngredients = countryConfig.shopStrIngredients
		externalConfig.shopStrRecommendedBreakfastCategoryName = countryConfig.shopStrRecommendedBreakfastCategoryName
		externalConfig.shopStrRecommendedCategoryName = countryConfig.shopStrRecommendedCategoryName
		externalConfig.shopStrToys = countryConfig.shopStrToys
		externalConfig.showCoupon = countryConfig.showCoupon
		externalConfig.totalPriceCartLimit = countryConfig.totalPriceCartLimit
		externalConfig.vtexAccountName = countryConfig.vtexAccountName
		externalConfig.vtexAcronym = countryConfig.vtexAcronym
		externalConfig.vtexAppKey = countryConfig.vtexAppKey
		externalConfig.vtexAppToken = countryConfig.vtexAppToken
		externalConfig.weekdayFilter = countryConfig.weekdayFilter
		externalConfig.breakfastName = countryConfig.breakfastName

		return externalConfig
	}

	/**
	 * Rebuilds the domain configuration from stored values. Each null string is replaced with an
	 * empty one, while numeric and boolean fields such as couponTimesLimit, maxNumItemCartLimit,
	 * rateDialogEnabled and showCoupon are passed through unchanged.
	 */
	private fun mapCountryConfiguration(countryConfigDB: CountryConfigurationDatabase): CountryConfiguration {

		// Arguments are positional, so their order must follow CountryConfiguration's constructor
		// parameters exactly; swapping two adjacent string lines would still compile and would
		// silently exchange those two values.
		return CountryConfiguration(
				countryConfigDB.aopHost.orEmpty(),
				countryConfigDB.aopMassiveCampaignsHost.orEmpty(),
				countryConfigDB.charsStartCallPlaces.orEmpty(),
				countryConfigDB.couponTimesLimit,
				countryConfigDB.customAPIVtex.orEmpty(),
				countryConfigDB.delayCallPlaces.orEmpty(),
				countryConfigDB.deliveryDomain.orEmpty(),
				countryConfigDB.gatewayDomain.orEmpty(),
				countryConfigDB.googleMapsApiKey.orEmpty(),
				countryConfigDB.masterpassCourtesy.orEmpty(),
				countryConfigDB.masterpassCurrencyCode.orEmpty(),
				countryConfigDB.masterpassHasPromo,
				countryConfigDB.masterpassLocale.orEmpty(),
				countryConfigDB.masterpassMerchantIDAndroid.orEmpty(),
				countryConfigDB.masterpassMerchantUrlScheme.orEmpty(),
				countryConfigDB.masterpassPaymentToken.orEmpty(),
				countryConfigDB.masterpassPosPromo.orEmpty(),
				countryConfigDB.masterpassPrePromo.orEmpty(),
				countryConfigDB.maxNumItemCartLimit,
				countryConfigDB.openAppTimesLimit,
				countryConfigDB.orderTimesLimit,
				countryConfigDB.paymentsDomain.orEmpty(),
				countryConfigDB.paymentSystemsCreditCardOnline.orEmpty(),
				countryConfigDB.paymentSystemsOnDelivery.orEmpty(),
				countryConfigDB.andPlacesApiKey.orEmpty(),
				countryConfigDB.rateDialogEnabled,
				countryConfigDB.restaurantsParticipantsUrl.orEmpty(),
				countryConfigDB.selfieIDSectionName.orEmpty(),
				countryConfigDB.shopCategoryIdBreakfast.orEmpty(),
				countryConfigDB.shopCategoryIdComplements.orEmpty(),
				countryConfigDB.shopCategoryIdDesserts.orEmpty(),
				countryConfigDB.shopCategoryIdDrinks.orEmpty(),
				countryConfigDB.shopCategoryNotToShow.orEmpty(),
				countryConfigDB.shopCategoryRecommended.orEmpty(),
				countryConfigDB.shopCategoryRecommendedBreakfast.orEmpty(),
				countryConfigDB.shopCategorySimulationID.orEmpty(),
				countryConfigDB.shopCategoryToys.orEmpty(),
				countryConfigDB.shopCountry.orEmpty(),
				countryConfigDB.shopEndPointDataEntityBreakfastSearch.orEmpty(),
				countryConfigDB.shopEndPointDataEntityCategorySearch.orEmpty(),
				countryConfigDB.shopPaymentDataURL.orEmpty(),
				countryConfigDB.shopPaymentSystemsCreditCardOnAppMaster.orEmpty(),
				countryConfigDB.shopPaymentSystemsCreditCardOnAppVisa.orEmpty(),
				countryConfigDB.shopPaymentSystemsCreditCardOnDelivery.orEmpty(),
				countryConfigDB.shopPaymentSystemsIdCash.orEmpty(),
				countryConfigDB.shopStrAdditions.orEmpty(),
				countryConfigDB.shopStrComplement.orEmpty(),
				countryConfigDB.shopStrDessert.orEmpty(),
				countryConfigDB.shopStrDrink.orEmpty(),
				countryConfigDB.shopStrIngredients.orEmpty(),
				countryConfigDB.shopStrRecommendedBreakfastCategoryName.orEmpty(),
				countryConfigDB.shopStrRecommendedCategoryName.orEmpty(),
				countryConfigDB.shopStrToys.orEmpty(),
				countryConfigDB.showCoupon,
				countryConfigDB.totalPriceCartLimit,
				countryConfigDB.vtexAccountName.orEmpty(),
				countryConfigDB.vtexAcronym.orEmpty(),
				countryConfigDB.vtexAppKey.orEmpty(),
				countryConfigDB.vtexAppToken.orEmpty(),
				countryConfigDB.weekdayFilter.orEmpty(),
				countryConfigDB.breakfastName.orEmpty())
	}
}
