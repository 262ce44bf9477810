package br.com.prisavex.skyplayer.player.carousel

import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ShowErrorLambda(
    private val retry: Function0<Unit>
): Lambda<Unit>(1), Function1<View?, Unit> {

    /**
     * The view argument is ignored. Each call runs retry once and returns Unit
     * whatever retry returned.
     */
    override fun invoke(p1: View?): Unit {
        runRetry(p1)
        return Unit
    }

    fun runRetry(p1: View?) {
        retry.invoke()
    }
}
