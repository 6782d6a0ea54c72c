/*
 * Converts language lists between domain Language objects and Realm LanguageDatabase entities,
 * copying name and code in both directions and keeping the input order.
 */
package com.torravio.mcdonaldsbr.data.database.mappers

import com.torravio.mcdonalds.core.database.entities.LanguageDatabase
import com.torravio.mcdonalds.domain.entities.Language
import com.torravio.mcdonaldsbr.data.api.mappers.ExternalClassToModelMapper
import com.torravio.mcdonaldsbr.data.api.mappers.ModelToExternalClassMapper

import io.realm.RealmList

/**
 * Has no state or dependencies, so one instance can serve every country mapped by DbCountryMapper.
 */
class DbLanguageMapper()
	: ModelToExternalClassMapper<List<Language>, RealmList<LanguageDatabase>>, ExternalClassToModelMapper<RealmList<LanguageDatabase>,List<Language>> {

	override fun externalClassToModel(data: RealmList<LanguageDatabase>): List<Language> {
		val languageList = mutableListOf<Language>()

		data.forEach { externalLanguage ->
			val language = Language()
			// Name and code are copied as they are, with no empty-string fallback, unlike the
			// country strings in DbCountryMapper.
			language.name = externalLanguage.name
			language.code = externalLanguage.code

			languageList.add(language)
		}

		return languageList
	}

	/**
	 * Creates new LanguageDatabase objects on every call; an empty model list gives an empty
	 * RealmList.
	 */
	override fun modelToExternalClass(model: List<Language>): RealmList<LanguageDatabase> {
		val languageList = RealmList<LanguageDatabase>()

		model.forEach { language ->
			val externalLanguage = LanguageDatabase()
			externalLanguage.name = language.name
			externalLanguage.code = language.code

			languageList.add(externalLanguage)
		}

		return languageList
	}
}
