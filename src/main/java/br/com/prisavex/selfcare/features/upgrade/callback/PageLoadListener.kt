/*
 * Callback for reporting that a carousel page has finished loading.
 */
package br.com.prisavex.selfcare.features.upgrade.callback

import br.com.prisavex.selfcare.model.Carousel

interface PageLoadListener {
    fun onPageLoaded(isFirstPageLoad: Boolean, lastPage: Carousel?, currentPage: Int)
}
