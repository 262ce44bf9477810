/*
 * Handles a tap on a scheduled recharge entry: it requires a login, then tracks the choice and
 * opens the internal recharge web screen. It reads the activity's injected analytics and
 * presenter, so it must only be attached after injection, as showScheduleRecharges does.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity

/**
 * Listener que trata o clique em uma recarga programada: após o login, registra o evento e abre a recarga interna
 */
internal class RechargeItemClickListener internal constructor(private val activity: OptionalEventConfirmationActivity,
                                                             private val recharges: List<ScheduleRecharge>) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The entry is resolved before login, so the callback uses the tapped item whenever it
        // runs.
        val scheduleRecharge = recharges[position]

        LoginManager.instance.login(activity, object : LoginManager.LoginCallback {
            override fun onLoginFinished(appContext: Context, user: UserSession) {
                // Tracking and navigation happen only inside onLoginFinished. Product and
                // sub-product both use the recharge title, and the price is normalized the same
                // way as in the activity.
                activity.analytics.setHashFromResource(R.string.gtm_recharge_confirmation_schedule)
                        .putStringParam(R.string.gtm_param_product_name, scheduleRecharge.title)
                        .putStringParam(R.string.gtm_param_sub_product_name, scheduleRecharge.title)
                        .putLowercaseString("item_category", "pre-pago/recarga-programada")
                        .putLowercaseString("quantity", "1")
                        .putLowercaseString("price", scheduleRecharge.price.replace("R$", "").replace(",", ".").trim())
                        .putLowercaseString("currency", "brl")
                        .setCustomEvent("add_to_cart")
                        .send()

                val intent = Intent(activity, InternalRechargeWebActivity::class.java)
                // The presenter builds the URL at this moment from the session profile.
                intent.putExtra("INTERNAL_URL", activity.presenter.getRechargeUrl())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        })

    }

}
