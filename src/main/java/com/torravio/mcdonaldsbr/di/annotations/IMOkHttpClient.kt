/*
 * Qualifier for the singleton OkHttpClient that the IM Retrofit object uses.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class IMOkHttpClient
