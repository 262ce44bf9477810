package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import kotlin.jvm.internal.Lambda
import x.TimeWindow

/**
 * Click handler that closes the screen through onBackPressed and always returns
 * TimeWindow.RequestMethod.
 */
internal class SecurityCodeActivitySetupClicks1(private val activity: SecurityCodeActivity): Lambda<TimeWindow>(1), Function1<View, TimeWindow> {
    public final fun goBack(view: View): Unit {
        activity.onBackPressed()
    }

    public override fun invoke(view: View): TimeWindow {
        goBack(view)
        return x.TimeWindow.RequestMethod
    }
}
