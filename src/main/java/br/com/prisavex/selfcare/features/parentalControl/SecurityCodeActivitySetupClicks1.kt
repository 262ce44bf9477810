package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Click handler that closes the screen through onBackPressed and always returns
 * Unit.
 */
internal class SecurityCodeActivitySetupClicks1(private val activity: SecurityCodeActivity): Lambda<Unit>(1), Function1<View, Unit> {
    public final fun goBack(view: View): Unit {
        activity.onBackPressed()
    }

    public override fun invoke(view: View): Unit {
        goBack(view)
        return kotlin.Unit
    }
}
