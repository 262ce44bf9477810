/*
 * Display contract driven by OptionalPresenter, with one call per screen part: the package list or
 * single banner, channels, events, offer info and errors. A fragment can implement it without
 * knowing the selection rules.
 */
package br.com.prisavex.selfcare.features.optional.detail

import br.com.prisavex.selfcare.features.optional.model.ChannelModel
import br.com.prisavex.selfcare.features.optional.model.FeatureModel
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel

interface OptionalView {

    fun showOptional(optional: OptionalModel)

    fun showOptionalBanner(
        price: String,
        oldPrice: String,
        isOffer: Boolean,
        durationInDays: String,
        flow: String
    )

    fun showChannelList(title: String, channelsModel: List<ChannelModel>)

    fun showHeader(title: String, subtitle: String)

    fun showError(throwable: Throwable)

    fun showEvents(features: List<FeatureModel>)

    fun showPackages(optionals: List<OfferDetail>, flow: String)

    fun showPackageDetails(flow: String, title: String, subtitle: String, channelTitle: String)

    /**
     * OptionalPresenter passes the offer validity as packageConclusion.
     */
    fun showPackageInfo(title: String, description: String, packageConclusion: String)

    fun showChannelInfo(flow: String, title: String, channelTitle: String, hasChannels: Boolean)
}
