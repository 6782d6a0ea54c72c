/*
 * Qualifier separating the IM base URL String from other String bindings.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class IMEndpoint
