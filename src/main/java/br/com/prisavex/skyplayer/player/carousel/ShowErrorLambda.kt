package br.com.prisavex.skyplayer.player.carousel

import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ShowErrorLambda(
    private val retry: Function0<TimeWindow>
): Lambda<TimeWindow>(1), Function1<View?, TimeWindow> {

    /**
     * The view argument is ignored. Each call runs retry once and returns TimeWindow.RequestMethod
     * whatever retry returned.
     */
    override fun invoke(p1: View?): TimeWindow {
        runRetry(p1)
        return TimeWindow.RequestMethod
    }

    fun runRetry(p1: View?) {
        retry.invoke()
    }
}
