/*
 * Declares the single entry point that injects dependencies into MyRechargesActivity.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges.di.component

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesActivity

interface MyRechargesInjector {
    fun inject(activity: MyRechargesActivity)
}
