package com.torravio.mcdonalds.core.utils

import android.content.Context
import com.norvevex.mcdonalds.core_ui.utils.loadJSONStringFromAsset

private const val COUNTRY_PREFIX_ASSET = "country_codes.json"

/**
 * The bundled dial-code list: a JSON array whose entries hold code, name and dial_code.
 */
fun Context.loadCountryPrefixPhoneJSONFromAsset(): String = loadJSONStringFromAsset(COUNTRY_PREFIX_ASSET)

@JvmName("loadCountryPrefixPhoneJSONFromAssetOf")
fun loadCountryPrefixPhoneJSONFromAsset(context: Context): String = context.loadCountryPrefixPhoneJSONFromAsset()
