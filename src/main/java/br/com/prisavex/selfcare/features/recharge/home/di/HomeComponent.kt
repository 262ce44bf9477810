/*
 * Dagger component, wired from RechargeHomeModule, that fills a RechargeHomeFragment's injected
 * members when inject is called.
 */
package br.com.prisavex.selfcare.features.recharge.home.di

import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeFragment
import br.com.prisavex.selfcare.features.recharge.home.module.RechargeHomeModule
import dagger.Component

@Component(modules = [RechargeHomeModule::class])
interface HomeComponent {
    fun inject(fragment: RechargeHomeFragment)
}
