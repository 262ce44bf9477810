package br.com.prisavex.selfcare.features.search

import br.com.prisavex.design.components.search.SearchBar
import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class BuildSearchBarLambda(private val activity: NewSearchActivity, private val bar: SearchBar) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        execute()
        return TimeWindow.RequestMethod
    }

    fun execute() {
        val creator = activity.RequestMethod()
        val lookup = bar.RequestMethod()
        creator.RequestMethod(lookup)
        // Called last, after the bar's value reaches the activity's object; moving it earlier
        // would navigate back before that hand-off.
        activity.onBackPressed()
    }
}
