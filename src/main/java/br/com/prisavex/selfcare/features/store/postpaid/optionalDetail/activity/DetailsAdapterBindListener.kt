package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import kotlin.jvm.functions.Function1

import common.DetailItem
import common.EmptyResult

internal class DetailsAdapterBindListener(private val activity: OptionalDetailActivity) : Function1<DetailItem, EmptyResult> {

    override fun invoke(item: DetailItem): EmptyResult {
        handleBind(item)
        return EmptyResult.INSTANCE
    }

    fun handleBind(item: DetailItem) {
        // The presenter is read from the activity on each bind rather than kept, so a replaced
        // presenter is used.
        val presenter = activity.presenter
        presenter.bindItem(item)
    }
}
