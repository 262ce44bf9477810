/*
 * Fetches the prepaid store layout and fills its sections in place. Both fill methods find the
 * section at the given index in the first HomeLayout and skip the request when urlItems is empty.
 * Otherwise they store the fetched items on that section and re-emit the same layout object.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.HomeLayout
import br.com.prisavex.selfcare.data.model.ListResponse
import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.store.StoreMapper
import org.apache.commons.lang3.StringUtils
import rx.Observable

class PrePaidRechargeRemoteDataSource(val api: ApiMicroServices) : PrePaidRechargeDataSource {

    override fun fetchPrePaidStore(): Observable<ListResponse<HomeLayout>> {
        return api.getPrePaidStore("prd")
    }

    override fun fetchComponentItems(component: ListResponse<HomeLayout>, index: Int): Observable<ListResponse<HomeLayout>> {
        val section = findComponent(component, index)
        // With empty urlItems, the filter drops the value and the Observable completes without
        // emitting. A leading slash is stripped, so "/items/a" is requested as "items/a".
        return Observable.just(component)
            .filter { !StringUtils.isEmpty(section.urlItems) }
            .map { section.urlItems }
            .map { it.removePrefix("/") }
            .flatMap { urlItems -> api.getPrePaidComponentItens("prd", urlItems) }
            .doOnNext { section.itens = it.getBody() }
            .map { component }
    }

    override fun fetchProductGroup(component: ListResponse<HomeLayout>, index: Int): Observable<ListResponse<HomeLayout>> {
        val section = findComponent(component, index)
        // LIST_PORTRAIT sections request "optional" groups; every other type requests "basic".
        val type = if (section.type == Section.ComponentType.LIST_PORTRAIT.value) "optional" else "basic"
        return Observable.just(component)
            .filter { !StringUtils.isEmpty(section.urlItems) }
            .flatMap { api.getPrepaidProductGroup("prd", type) }
            .map { StoreMapper.mapGroups(it, section.type) }
            .doOnNext { section.itens = it.getBody() }
            .map { component }
    }


    private fun findComponent(component: ListResponse<HomeLayout>, index: Int): Section {
        // Indexing fails with an IndexOutOfBoundsException if the body is empty or the index is
        // past the last section.
        return component.getBody()[0].sections[index]
    }

    companion object
}
