/*
 * Gives Dagger a new random UUID on every request, because the UUID binding is unscoped. Binds
 * SalesforceOpener to SalesforceOpenerImpl, which Dagger has to be able to construct on its own.
 */
package com.norvevex.mcdonalds.survey_ui.di.salesforce

import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpenerImpl

import dagger.Module
import dagger.Provides

import java.util.UUID

@Module
class SalesforceModule {

    @Provides
    fun provideRandomUUID(): UUID = UUID.randomUUID()

    @Provides
    fun provideSalesforceOpener(impl: SalesforceOpenerImpl): SalesforceOpener = impl
}
