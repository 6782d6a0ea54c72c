/*
 * Maps a country code to one country's document format: its name, its validation regex and its
 * display pattern. It does this by searching a fixed list of per-country Document instances. Every
 * companion getter goes through getDocument, which matches codes without regard to case. The regex
 * and name getters return an empty string when no country matches, and the pattern getter returns
 * emptyString(). Only Brazil has an alternate display pattern, chosen by a flag.
 */
package com.torravio.domain.user.document

import com.torravio.domain.data_extensions.emptyString
import com.torravio.domain.middleware.country.isBrazil
import com.torravio.domain.user.document.documents.ArgentinaDoc
import com.torravio.domain.user.document.documents.BrazilDoc
import com.torravio.domain.user.document.documents.ChileDoc
import com.torravio.domain.user.document.documents.ColombiaDoc
import com.torravio.domain.user.document.documents.EcuadorDoc
import com.torravio.domain.user.document.documents.MexicoDoc
import com.torravio.domain.user.document.documents.PanamaDoc
import com.torravio.domain.user.document.documents.PuertoRicoDoc
import com.torravio.domain.user.document.documents.UruguayDoc

open class Document(
  val countryCode: String,
  val documentName: String,
  val regex: String,
  val documentPattern: String
) {

  companion object {

    /**
     * Order matters here: getDocument returns the first entry whose code matches, so an earlier
     * entry would hide a later one that has the same code. Brazil's entry is built by a
     * constructor call, while the others are singleton objects.
     */
    private val documentCountries = listOf(BrazilDoc(),
                                   EcuadorDoc, ArgentinaDoc, ColombiaDoc,
                                   ChileDoc, MexicoDoc, UruguayDoc,
                                   PuertoRicoDoc, PanamaDoc)

    fun getDocumentRegex(countryCode: String): String {
      val document = getDocument(countryCode)
      return document?.regex ?: ""
    }

    fun getDocumentName(countryCode: String): String {
      val document = getDocument(countryCode)
      return document?.documentName ?: ""
    }

    /**
     * Case-insensitive, so "br" and "BR" find the same entry. Returns null when no entry matches,
     * which the other getters turn into an empty result.
     */
    fun getDocument(countryCode: String): Document? {
      return documentCountries.firstOrNull {
        it.countryCode.equals(countryCode, ignoreCase = true)
      }
    }

    /**
     * For "BR" with secondPattern = true this returns the literal "LNNNNNN-L" instead of the
     * stored pattern. For every other country secondPattern is ignored and the stored
     * documentPattern is returned.
     */
    fun getDocumentPattern(countryCode: String, secondPattern: Boolean = false): String {
      val countryPattern = getDocument(countryCode)
      if (countryPattern != null) {
        return if (countryPattern.countryCode.isBrazil()) {
          if (secondPattern) "LNNNNNN-L" else countryPattern.documentPattern
        } else {
          countryPattern.documentPattern
        }
      }

      return emptyString()
    }
  }

  /**
   * Two-letter codes, the same values the shown per-country entries pass as countryCode.
   */
  object Code {
    const val ARGENTINA = "AR"
    const val BRAZIL = "BR"
    const val CHILE = "CL"
    const val COLOMBIA = "CO"
    const val ECUADOR = "EC"
    const val MEXICO = "MX"
    const val PANAMA = "PA"
    const val PUERTO_RICO = "PR"
    const val URUGUAY = "UY"
  }
}
