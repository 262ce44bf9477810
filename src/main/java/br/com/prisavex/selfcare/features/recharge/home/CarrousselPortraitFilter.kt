/*
 * Rx predicate that keeps a layout response only when section number index of its first body
 * element has the landscape-carousel or portrait-list type.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.HomeLayout
import br.com.prisavex.selfcare.data.model.ListResponse
import br.com.prisavex.selfcare.data.model.Section
import rx.functions.Func1

internal class CarrousselPortraitFilter(private val index: Int) : Func1<ListResponse<HomeLayout>, Boolean> {
    override fun call(it: ListResponse<HomeLayout>): Boolean {
        // An empty body, or fewer than index + 1 sections, makes this indexing throw instead of
        // returning false.
        return (it.getBody()[0].sections[index].type == Section.ComponentType.CARROUSSEL_LANDSCAPE.value
                || it.getBody()[0].sections[index].type == Section.ComponentType.LIST_PORTRAIT.value)
    }
}
