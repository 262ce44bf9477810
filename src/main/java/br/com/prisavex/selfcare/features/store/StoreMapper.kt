/*
 * Converts Gson-parsed CMS store models into the app's list, offer and channel models, replacing
 * missing strings with empty text. mapGroups turns a group response into content items for a list.
 * mapGroupDetail builds one optional model whose offers come from mapProduct, which in turn uses
 * mapAdditionalChannel for each extra channel. mapChannels copies channel entries into ranked
 * channels. The object keeps no state, so the methods can be called in any order.
 */
package br.com.prisavex.selfcare.features.store

import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.data.model.ContentItem
import br.com.prisavex.selfcare.data.model.ListResponse
import br.com.prisavex.selfcare.features.optional.model.ChannelModel
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.store.model.CmsAdditionalChannel
import br.com.prisavex.selfcare.features.store.model.CmsProduct
import br.com.prisavex.selfcare.features.store.model.CmsProductChannel
import br.com.prisavex.selfcare.features.store.model.CmsProductGroup
import br.com.prisavex.selfcare.features.store.model.CmsProductGroupDetail
import br.com.prisavex.selfcare.features.store.model.CmsProductGroupResponse
import br.com.prisavex.selfcare.model.RankedChannel

object StoreMapper {

    /**
     * Builds one content item per group, in source order, and a null groups list yields a response
     * with an empty body. The type argument picks the flow: a LIST_PORTRAIT section gives
     * "prepaid", and any other value gives "prepaid-base". Relevance is fixed at 0 and the
     * external URL is empty.
     */
    fun mapGroups(cmsProductGroup: CmsProductGroupResponse, type: String): ListResponse<ContentItem> {

        val listResponse = ListResponse<ContentItem>()
        val list = arrayListOf<ContentItem>()
        cmsProductGroup.groups?.forEach { it ->
            val contentItem = ContentItem().apply {
                hashkey = it.id ?: ""
                title = it.title ?: ""
                shortDescription = it.groupDescription ?: ""
                this.type = it.type ?: ""
                background = it.image?.cover ?: ""
                price = it.minimumPrice ?: ""
                flow =
                    if (type == Section.ComponentType.LIST_PORTRAIT.value) "prepaid" else "prepaid-base"
                relevance = 0
                setExternalUrl("")
            }
            list.add(contentItem)
        }
        listResponse.setBody(list)
        return listResponse
    }

    fun mapGroupDetail(
        cmsProductGroupDetail: CmsProductGroupDetail,
        flow: String
    ): OptionalModel {
        val optionalModel = OptionalModel()
        optionalModel.flow = "prepaid-base"
        optionalModel.backgroundImage = cmsProductGroupDetail.images?.background ?: ""
        optionalModel.id = cmsProductGroupDetail.digitalGroupId ?: ""
        optionalModel.isHd = false
        optionalModel.longDescription = cmsProductGroupDetail.description?.longDescription ?: ""
        optionalModel.optionalCover = cmsProductGroupDetail.images?.logo ?: ""
        optionalModel.shortDescription = cmsProductGroupDetail.description?.shortDescription ?: ""
        // A null products list leaves optionals null rather than empty, and each product becomes
        // one offer detail.
        val optionals = cmsProductGroupDetail.products?.map { mapProduct(it) }
        optionalModel.title = cmsProductGroupDetail.title ?: ""
        optionalModel.optionals = optionals
        // The flow argument is the value the returned model carries.
        optionalModel.flow = flow
        return optionalModel
    }

    /**
     * Produces one ranked channel per entry, in order, with category id 0. Text fields are copied
     * as they are, so nulls pass through.
     */
    fun mapChannels(cmsProductChannelList: List<CmsProductChannel>): List<RankedChannel> {
        val list = arrayListOf<RankedChannel>()
        cmsProductChannelList.forEach {
            val rankedChannel = RankedChannel()
            rankedChannel.setCategoryId(0)
            rankedChannel.categoryName = it.categoryTitle
            rankedChannel.channelNumber = it.number
            rankedChannel.cover = it.image
            rankedChannel.description = it.description
            rankedChannel.title = it.title
            list.add(rankedChannel)
        }
        return list
    }

    /**
     * Channel name, confirmation message and old price are left empty, and relevance is 0. Missing
     * features become an empty list, while missing additional channels leave channels null.
     */
    private fun mapProduct(product: CmsProduct): OfferDetail {
        val offerDetail = OfferDetail()

        offerDetail.backgroundImage = product.images?.background ?: ""
        offerDetail.channelName = ""
        val channels = product.additionalChannels?.map { mapAdditionalChannel(it) }
        offerDetail.channels = channels
        offerDetail.confirmationMsg = ""
        offerDetail.coverImage = product.images?.logo ?: ""
        offerDetail.description = product.description?.longDescription ?: ""
        offerDetail.durationInDays = product.validityRechargeDays ?: ""
        offerDetail.id = product.digitalProductId ?: ""
        offerDetail.oldPrice = ""
        offerDetail.price = product.price ?: ""
        offerDetail.relevance = 0
        offerDetail.title = product.name ?: ""
        offerDetail.transactionId = product.transactionId ?: ""
        offerDetail.features = product.description?.features ?: listOf()
        return offerDetail
    }

    /**
     * The CMS channel id is used as the channel number, and its long description and logo fill the
     * description and image.
     */
    private fun mapAdditionalChannel(channel: CmsAdditionalChannel): ChannelModel {
        val channelModel = ChannelModel()
        channelModel.channelNumber = channel.id ?: ""
        channelModel.description = channel.description?.longDescription ?: ""
        channelModel.relevance = 0
        channelModel.image = channel.image?.logo ?: ""
        channelModel.title = channel.name ?: ""
        return channelModel
    }

}
