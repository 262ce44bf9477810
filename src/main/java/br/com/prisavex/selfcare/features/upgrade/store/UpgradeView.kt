/*
 * Contract the upgrade store screen implements so its caller can push programs, banners, filters,
 * sections and recommendations, open the pay-per-view and purchase flows, send category tracking
 * and switch between loading, content, empty and error states. The open methods take the remote
 * config objects as arguments, so the view gets them with each call rather than holding its own.
 */
package br.com.prisavex.selfcare.features.upgrade.store

import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

interface UpgradeView {
    fun showItemAt(first: Program, items: Int)

    fun openPayperview(offer: Program, payperviewSource: RemoteConfigRepository, stickyMessage: RemoteConfigManager)

    fun showRelatedItems(selectedItem: Program, relatedItems: List<Program>)

    fun showCategory(title: String, subtitle: PayPerViewType)

    fun openPurchaseFlow(
        sku: String,
        channel: String,
        productVariant: RemoteConfigManager,
        categoryId: RemoteConfigRepository,
        cancellationCode: String,
        digital: Boolean
    )

    fun showBanners(banners: List<PackageOffer>)

    fun showSections(portraitItems: List<Program>, landscapeItems: List<Program>, hasHorizontalScroll: Boolean)

    /**
     * Takes a flag, while hideLoading takes none; implementers need to keep the two consistent.
     */
    fun setLoading(loading: Boolean)

    /**
     * Flags tell the view which blocks to show; bannerItems holds programs, while showBanners
     * takes package offers.
     */
    fun showContent(
        hasBanners: Boolean,
        hasFilters: Boolean,
        hasSections: Boolean,
        hasHorizontalBar: Boolean,
        bannerItems: List<Program>
    )

    fun showCarouselItem(item: PackageOffer)

    fun showSuggestions(selectedItem: Program, relatedItems: List<Program>)

    fun trackCategory(suggestionsScreenEventCategoryId: String, subtitle: PayPerViewType)

    fun showFilters(filters: List<Carousel>)

    fun showEmpty()

    /**
     * Unlike showRelatedItems and showSuggestions, relatedItems here may be null, so implementers
     * must handle that.
     */
    fun showRecommendations(selectedItem: Program, relatedItems: List<Program>?)

    fun hideLoading()

    fun showError()

    fun showRetry()

    fun hideError()
}
