/*
 * Contract for loading the prepaid store layout and then filling one of its sections, chosen by
 * index, with items or product groups; every call emits the layout response as an Observable.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.HomeLayout
import br.com.prisavex.selfcare.data.model.ListResponse
import rx.Observable

interface PrePaidRechargeDataSource {

    fun fetchPrePaidStore(): Observable<ListResponse<HomeLayout>>

    fun fetchComponentItems(component: ListResponse<HomeLayout>, index: Int): Observable<ListResponse<HomeLayout>>

    fun fetchProductGroup(component: ListResponse<HomeLayout>, index: Int): Observable<ListResponse<HomeLayout>>
}
