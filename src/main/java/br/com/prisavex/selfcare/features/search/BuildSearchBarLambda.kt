package br.com.prisavex.selfcare.features.search

import br.com.prisavex.design.components.search.SearchBar
import kotlin.jvm.internal.Lambda

internal class BuildSearchBarLambda(private val activity: NewSearchActivity, private val bar: SearchBar) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        execute()
        return Unit
    }

    fun execute() {
        bar.hideKeyboard()
        // Called last, after the keyboard is hidden; moving it earlier would navigate back with
        // the keyboard still open.
        activity.onBackPressed()
    }
}
