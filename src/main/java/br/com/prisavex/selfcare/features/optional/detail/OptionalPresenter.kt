/*
 * Turns a serialized OptionalModel into calls on OptionalView. loadOptional casts and stores the
 * model, notes whether it holds more than one package, then renders the first package.
 * selectOptional later renders a package the user picks, and selectChannel reports a channel
 * choice. Both rendering paths share showChannels and resolveChannelTitle and read the stored
 * model, so loadOptional must run first. The basic-recharge flow changes which view calls are made
 * at each step.
 */
package br.com.prisavex.selfcare.features.optional.detail

import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import f.a.AppLog
import java.io.Serializable

class OptionalPresenter(
    private val view: OptionalView, private val userInteractor: SessionSettings,
    private val remoteConfig: RemoteConfigManager,
    private val remoteConfigSky: RemoteConfigRepository
) :
    OptionalDetailPresenter {

    /**
     * Set only by loadOptional; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optional: OptionalModel
    /**
     * False unless the loaded model lists more than one package: 3 packages give true, 1 package
     * gives false.
     */
    private var hasMultipleOptionals: Boolean = false
    private var hasDescription: Boolean = false

    override fun loadOptional(serializable: Serializable) {
        // The cast throws ClassCastException if the argument is not an OptionalModel.
        optional = serializable as OptionalModel
        hasDescription = optional.eventType.isNotEmpty()

        optional.optionals?.let {
            hasMultipleOptionals = it.size > 1
        }

        showOptional(optional)
    }

    private fun showOptional(optional: OptionalModel) {
        val optionals = optional.optionals

        if (optionals != null && optionals.isNotEmpty()) {
            val optionalPackage = optionals[0]

            // Several packages, or the basic-recharge flow, show a selectable list; a single
            // package in any other flow shows a banner built from the first package.
            if (hasMultipleOptionals || optional.flow == RechargeFlow.BASIC_RECHARGE.value)
                view.showPackages(optionals, optional.flow)
            else {
                view.showOptionalBanner(
                    optionalPackage.price,
                    optionalPackage.oldPrice,
                    optionalPackage.isOffer,
                    optionalPackage.durationInDays,
                    optional.flow
                )
            }

            if (optionalPackage.isOffer) {
                view.showPackageInfo(
                    optionalPackage.offerTitle,
                    optionalPackage.offerDescription,
                    optionalPackage.offerValidity
                )
            }

            if (RechargeFlow.getFlow(optional.flow) == RechargeFlow.BASIC_RECHARGE.value) {

                // Channel info is shown only when the channel list is non-null; an empty list
                // still shows it, with hasChannels false.
                optionalPackage.channels?.let {
                    val hasChannels = it.isNotEmpty()

                    view.showChannelInfo(
                        optional.title,
                        optionals[0].title,
                        resolveChannelTitle() ?: "",
                        hasChannels
                    )

                }
            }
            showChannels(optionalPackage)

            optionalPackage.features?.let {
                view.showEvents(it)
            }
        } else {
            // A null or empty package list is treated as an error.
            AppLog.c("Empty optionals")
            view.showError(Throwable())
        }
    }

    /**
     * Picks how to show a package's channels, and shows nothing when channels is null. In basic
     * recharge, the list is shown only if it is non-empty. In other flows, 0 or 1 channel gives a
     * header whose subtitle is the description only when the model has several packages, and 2 or
     * more channels give the list.
     */
    private fun showChannels(optionalPackage: OfferDetail) {
        optionalPackage.channels?.let {

            if (RechargeFlow.getFlow(optional.flow) == RechargeFlow.BASIC_RECHARGE.value) {

                if (it.isNotEmpty()) {
                    view.showChannelList(optionalPackage.sectionChannelTitle, it)
                }


            } else if (it.isEmpty() || it.size == 1) {
                view.showHeader(optionalPackage.channelName,
                    if (hasMultipleOptionals) optionalPackage.description else "")
            } else {
                view.showChannelList(optionalPackage.sectionChannelTitle, it)
            }
        }
    }

    override fun selectOptional(optionalPackage: OfferDetail) {
        // The whole model is passed again before the chosen package's details are applied on top.
        view.showOptional(optional)

        if (optionalPackage.isOffer)
            view.showPackageInfo(
                optionalPackage.offerTitle,
                optionalPackage.offerDescription,
                optionalPackage.offerValidity
            )

        if (RechargeFlow.getFlow(optional.flow) == RechargeFlow.BASIC_RECHARGE.value) {

            optionalPackage.channels?.let {
                val hasChannels = it.isNotEmpty()

                view.showChannelInfo(
                    optional.title,
                    optionalPackage.title,
                    resolveChannelTitle() ?: "",
                    hasChannels
                )

            }
        }

        showChannels(optionalPackage)

        optionalPackage.features?.let {
            view.showEvents(it)
        }
    }

    /**
     * With the CMS store flag on, the first package's transaction id is used, otherwise the model
     * id; callers turn a null result into an empty string.
     */
    private fun resolveChannelTitle(): String? {
        return if (remoteConfigSky.getFlags().isCMSStorePrePaidActive) {
            optional.optionals?.get(0)?.transactionId
        } else {
            optional.id
        }
    }

    /**
     * Nothing happens when the model has no package list; index selects the package whose title
     * becomes the subtitle.
     */
    override fun selectChannel(index: Int, channelTitle: String) {

        val optionalPackages = optional.optionals

        if (optionalPackages != null) {
            view.showPackageDetails(
                optional.flow,
                optional.title,
                optionalPackages[index].title,
                channelTitle
            )
        }
    }

    companion object

}
