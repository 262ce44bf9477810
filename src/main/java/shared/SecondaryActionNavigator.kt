package shared

import android.app.Activity
import android.content.Intent
import br.com.prisavex.selfcare.features.main.tab.TabActivity

/** The negotiation screen's secondary action: back to the app's home (the tabs), over the screens opened on top of it. */
object SecondaryActionNavigator {
    @JvmStatic
    fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, TabActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
