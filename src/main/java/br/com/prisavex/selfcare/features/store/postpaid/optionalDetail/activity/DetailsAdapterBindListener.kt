/*
 * Adapts an item-bind callback to a Kotlin function type: each call hands the DetailItem to the
 * activity's presenter through bindItem and returns Unit.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import kotlin.jvm.functions.Function1

import common.DetailItem

internal class DetailsAdapterBindListener(private val activity: OptionalDetailActivity) : Function1<DetailItem, Unit> {

    override fun invoke(item: DetailItem): Unit {
        handleBind(item)
        return Unit
    }

    fun handleBind(item: DetailItem) {
        val presenter = activity.presenter
        presenter.bindItem(item)
    }
}
