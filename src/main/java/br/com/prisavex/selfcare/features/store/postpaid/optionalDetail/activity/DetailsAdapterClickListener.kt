/*
 * Handles a tap on a DetailOption by first recording it with the presenter's selectOption, then
 * asking the activity to open it by name and description.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import kotlin.jvm.functions.Function1

import common.DetailOption
import common.OptionalDetailPresenter

internal class DetailsAdapterClickListener(private val activity: OptionalDetailActivity): Function1<DetailOption, Unit> {
    override fun invoke(option: DetailOption): Unit {
        handleClick(option)
        return Unit
    }

    fun handleClick(option: DetailOption) {
        val presenter: OptionalDetailPresenter = activity.presenter
        presenter.selectOption(option)
        val name = option.name()
        val rawDescription: String? = option.description()
        // A null description becomes an empty string, so openOption always gets a non-null String.
        val description: String = rawDescription ?: ""
        activity.openOption(name, description)
    }
}
