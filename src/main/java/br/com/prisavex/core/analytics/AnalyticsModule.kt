package br.com.prisavex.core.analytics

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin's analytics builder: the sign-in toolbox's analytics view models take it (App starts Koin with it). */
val coreAnalyticsModule: Module = module {
    single { AnalyticsBuilder() }
}
