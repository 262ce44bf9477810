package x

import common.ReplaceBuyRecurrentDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin's recurrent-recharge replacement: its API and the two screens' view models. */
val replaceBuyRecurrentModule: Module = module {
    single { ReplaceBuyRecurrentApi.create() }
    viewModel { ReplaceBuyRecurrentViewModel(get()) }
    viewModel { ReplaceBuyRecurrentDetailViewModel(get()) }
}
