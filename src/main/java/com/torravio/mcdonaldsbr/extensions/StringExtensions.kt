package com.torravio.mcdonaldsbr.extensions

import java.text.Normalizer

/**
 * A text as part of an analytics event name: lower case, accents dropped, every run of other
 * characters than letters and digits made one "_", e.g. "Cupón del Día" gives "cupon_del_dia".
 */
fun String.toFormatEventString(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{Mn}+".toRegex(), "")
        .lowercase()
        .replace("[^a-z0-9]+".toRegex(), "_")
        .trim('_')

/**
 * The payment page's address: the back end may give it without its scheme.
 */
fun String.getFullPaymentUrl(): String =
    if (startsWith("http://") || startsWith("https://")) this else "https://$this"

/**
 * The day of a "yyyy-MM-dd" date without leading zero, e.g. "2023-05-01" gives "1".
 */
fun String.toAdvanceSaleDay(): String = split("-")[2].take(2).toInt().toString()
