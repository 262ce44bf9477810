/*
 * Reacts to a snap at an adapter position by looking up the DetailItem there through the
 * activity's snapHelper, reporting item and position to the presenter, then showing that item in
 * the activity.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import kotlin.jvm.functions.Function1

import common.DetailItem

internal class SnapScrollListener(private val activity: OptionalDetailActivity): Function1<Int, Unit> {

    override fun invoke(position: Int): Unit {
        handleSnap(position)
        return Unit
    }

    fun handleSnap(position: Int) {
        // snapHelper is lateinit; reading it before it is set throws
        val snapHelper = activity.snapHelper
        val item: DetailItem = snapHelper.itemAt(position)
        val presenter = activity.presenter
        presenter.snapToItem(item, position)
        activity.showItem(item)
    }
}
