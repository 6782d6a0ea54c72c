/*
 * Registers the manager's companion instance in Koin, so injected and getInstance() callers share
 * one object.
 */
package com.torravio.macentrega.data.cybersource.di

import com.torravio.macentrega.data.cybersource.manager.CyberSourceManager
import org.koin.dsl.module

val cyberSourceModule = module {

    single {

        CyberSourceManager.getInstance()

    }

}
