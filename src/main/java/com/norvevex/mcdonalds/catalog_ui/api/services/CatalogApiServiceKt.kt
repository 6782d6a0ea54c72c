/*
 * Holds the catalog endpoint paths and the version header names and values; the JvmName lets Java
 * reach them as static fields of CatalogApiServiceKt. CATALOG_VERSION_V2 and
 * LOYALTY_CATALOG_VERSION are the header defaults in CatalogApiService.
 */
@file:JvmName("CatalogApiServiceKt")

package com.norvevex.mcdonalds.catalog_ui.api.services

const val URL_CATEGORIES_LITE = "/catalog/menu/lite"
const val URL_LOYALTY_PRODUCTS = "/catalog/menu/loyalty"
/**
 * Ends with a slash, unlike the other catalog paths here.
 */
const val URL_PRODUCT_DETAIL = "/catalog/product/"
const val DETAIL_PATH_PRODUCT_V2 = "/detail/"
const val URL_FEATURED = "/catalog/featured/lite"
const val URL_CROSSSELING_PRODUCTS = "/catalog/crossseling"
const val URL_RECOMMENDED_PRODUCTS = "/catalog/recommended"

const val CATALOG_VERSION_V2 = "v2"
const val HEADER_PRODUCT_V2 = "v2"
const val LOYALTY_CATALOG_VERSION = "v3"
const val HEADER_TAG_LIST_V2 = "tag-list-version"
const val HEADER_TAG_LIST_V2_VALUE = "v2"
const val HEADER_CROSS_SELLING_VERSION_V2 = "cross-selling-version"
const val HEADER_CROSS_SELLING_VERSION_V2_VALUE = "v2"
