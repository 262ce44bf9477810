/*
 * Lets the dependency graph supply a RechargeChannelsActivity with its fields.
 */
package br.com.prisavex.selfcare.features.recharge.channels.di

import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsActivity

interface RechargeChannelsInjector {
    fun inject(activity: RechargeChannelsActivity)
}
