/*
 * Converts the API's OptionalData response into an OptionalModel tree, replacing null strings with
 * defaults and null lists with empty ArrayLists. toModel copies the top-level fields, then
 * buildPackages and buildSections build the two child lists, and each of these calls further
 * builders for its own nested lists. The mapper holds no state, so one instance can map any number
 * of responses and each call returns fresh objects. Input order is preserved at every level.
 */
package br.com.prisavex.selfcare.features.optional

import br.com.prisavex.selfcare.features.optional.model.ChannelModel
import br.com.prisavex.selfcare.features.optional.model.EventModel
import br.com.prisavex.selfcare.features.optional.model.FeatureModel
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge
import br.com.prisavex.selfcare.features.optional.model.TeamModel
import br.com.prisavex.selfcare.features.optional.response.EventInfo
import br.com.prisavex.selfcare.features.optional.response.OptionalData
import br.com.prisavex.selfcare.features.optional.response.OptionalItem

class OptionalMapper {

    /**
     * Builds the model with apply; optionalCover is taken from logoOptional, and the flags isHd,
     * isPurchasePrePaid and hasOffer are copied without defaults.
     */
    fun toModel(apiOptional: OptionalData): OptionalModel {
        return OptionalModel().apply {
            id = apiOptional.id ?: ""
            title = apiOptional.title ?: ""
            shortDescription = apiOptional.shortDescription ?: ""
            longDescription = apiOptional.longDescription ?: ""
            backgroundImage = apiOptional.backgroundImage ?: ""
            optionalCover= apiOptional.logoOptional ?: ""
            eventType = apiOptional.eventType ?: ""
            // For example, optionals holding two entries and a null event give a model with two
            // OfferDetail items and an empty events list.
            optionals = buildPackages(apiOptional)
            events = buildSections(apiOptional)
            isHd = apiOptional.isHd
            isPurchasePrePaid = apiOptional.isPurchasePrePaid
            hasOffer = apiOptional.hasOffer
            flow = apiOptional.flow ?: ""
        }
    }

    /**
     * One OfferDetail per API entry, in the API's order; a null optionals list yields an empty
     * list, never null.
     */
    private fun buildPackages(apiOptional: OptionalData): ArrayList<OfferDetail> {
        return ArrayList<OfferDetail>().apply {
            apiOptional.optionals?.forEach { offerModel ->
                add(
                    OfferDetail().apply {
                        id = offerModel.id ?: ""
                        transactionId = offerModel.transactionId ?: ""
                        backgroundImage = offerModel.backgroundImage ?: ""
                        coverImage = offerModel.coverImage ?: ""
                        filterColor = offerModel.filterColor ?: ""
                        // The API's period feeds durationInDays, which the carousel shows in its
                        // duration badge.
                        durationInDays = offerModel.period ?: ""
                        title = offerModel.title ?: ""
                        description = offerModel.description ?: ""
                        oldPrice = offerModel.oldPrice ?: ""
                        price = offerModel.price ?: ""
                        // relevance and isOffer are copied as given, with no fallback.
                        relevance = offerModel.relevance
                        channelName = offerModel.channelName ?: ""
                        offerTitle = offerModel.offerTitle ?: ""
                        offerDescription = offerModel.offerDescription ?: ""
                        offerValidity = offerModel.offerValidity ?: ""
                        isOffer = offerModel.isOffer
                        // Unlike the other strings, a missing section title falls back to "Canais"
                        // instead of an empty string.
                        sectionChannelTitle = offerModel.sectionChannelTitle ?: "Canais"
                        confirmationMsg = offerModel.confirmationMsg ?: ""
                        // Each offer gets its own lists: channels, features from the API's
                        // features, and scheduleRecharges from scheduleRecharge.
                        channels = buildChannels(offerModel)
                        features = buildBenefits(offerModel)
                        scheduleRecharges = buildHighlights(offerModel)
                    }
                )
            }
        }
    }

    /**
     * Maps channels in order; a null list gives an empty result, and relevance is copied
     * unchanged.
     */
    private fun buildChannels(optionalItem: OptionalItem): ArrayList<ChannelModel> {
        return ArrayList<ChannelModel>().also { channels ->
            optionalItem.channels?.forEach { channel ->
                channels.add(
                    ChannelModel().apply {
                        title = channel.title ?: ""
                        channelNumber = channel.channelNumber ?: ""
                        description = channel.description ?: ""
                        image = channel.image ?: ""
                        relevance = channel.relevance
                    }
                )
            }
        }
    }

    /**
     * Turns each scheduleRecharge entry into a ScheduleRecharge holding only its title and price.
     */
    private fun buildHighlights(optionalItem: OptionalItem): ArrayList<ScheduleRecharge> {
        return ArrayList<ScheduleRecharge>().also { rechargeHighlights ->
            optionalItem.scheduleRecharge?.forEach { rechargeHighlight ->
                rechargeHighlights.add(
                    ScheduleRecharge().apply {
                        title = rechargeHighlight.title ?: ""
                        price = rechargeHighlight.price ?: ""
                    }
                )
            }
        }
    }

    /**
     * Maps each feature to a FeatureModel with its title, description and image.
     */
    private fun buildBenefits(optionalItem: OptionalItem): ArrayList<FeatureModel> {
        return ArrayList<FeatureModel>().also { benefits ->
            optionalItem.features?.forEach { benefit ->
                benefits.add(
                    FeatureModel().apply {
                        title = benefit.title ?: ""
                        description = benefit.description ?: ""
                        image = benefit.image ?: ""
                    }
                )
            }
        }
    }

    /**
     * Each event entry becomes an EventModel with its teams nested inside; a null event list gives
     * an empty events list.
     */
    private fun buildSections(apiOptional: OptionalData): ArrayList<EventModel> {
        return ArrayList<EventModel>().apply {
            apiOptional.event?.forEach { sectionModel ->
                add(
                    EventModel().apply {
                        transactionTitle = sectionModel.transactionTitle ?: ""
                        title = sectionModel.title ?: ""
                        backgroundImage = sectionModel.backgroundImage ?: ""
                        exhibitionDate = sectionModel.exhibitionDate ?: ""
                        description = sectionModel.description ?: ""
                        channelNumber = sectionModel.channelNumber ?: ""
                        price = sectionModel.price ?: ""
                        relevance = sectionModel.relevance
                        teams = buildSectionItems(sectionModel)
                    }
                )
            }
        }
    }

    /**
     * Keeps only image and shortName from each team; null teams give an empty list.
     */
    private fun buildSectionItems(sectionModel: EventInfo): ArrayList<TeamModel> {
        return ArrayList<TeamModel>().also { sectionItems ->
            sectionModel.teams?.forEach { teamModel ->
                sectionItems.add(TeamModel().apply {
                    image = teamModel.image ?: ""
                    shortName = teamModel.shortName ?: ""
                })
            }
        }
    }
}
