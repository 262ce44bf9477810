/*
 * Contract the channels screen uses: initialize from the intent extras, load channels, report
 * category selections and unsubscribe on teardown.
 */
package br.com.prisavex.selfcare.features.recharge.channels

import java.io.Serializable

interface RechargeChannelsPresenter {

    fun loadChannels()

    fun initialize(rechargeTitle: Serializable, rechargeSubtitle: Serializable, rechargeId: Serializable)

    fun selectCategory(category: String)

    fun unsubscribe()
}
