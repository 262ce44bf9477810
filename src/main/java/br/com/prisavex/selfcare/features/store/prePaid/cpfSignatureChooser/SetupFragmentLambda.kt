/*
 * Builds the CPF signature chooser screen for a prepaid purchase. A two-argument callback takes a
 * plan and a period, reads the other purchase details from the activity's launch intent, and shows
 * a new chooser fragment when the required extras are present. It then passes the fragment
 * manager, a container id and the current fragment to a method looked up by reflection and cached
 * under a fixed key.
 */
package br.com.prisavex.selfcare.features.store.prePaid.cpfSignatureChooser

import android.media.AudioTrack
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.models.app.model.PrePaidPeriod
import br.com.prisavex.models.app.model.PrePaidPlan
import br.com.prisavex.models.store.prePaid.purchaseConfirmation.model.PurchaseConfirmation
import br.com.prisavex.models.store.prePaid.recurrent.RecurrentRecharge
import br.com.prisavex.selfcare.features.store.prePaid.detail.models.FluxBuyRechargePrePaid
import common.PrepaidCPFSignatureChooserFragment
import common.ReflectionRegistry
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Holds the activity so the callback can reach its intent, action bar and fragment manager.
 */
internal class SetupFragmentLambda(private val outer: PrepaidCPFSignatureChooserActivity) : Function2<Any, Any, Unit?> {
    fun setupFragment(fromEdit: Serializable, toEdit: Serializable): Unit = outer.run {
        // An argument of another type yields null instead of a failed cast, and the period below
        // works the same way.
        val plan: PrePaidPlan? = takeIf { fromEdit is PrePaidPlan }?.run {
            fromEdit as PrePaidPlan
        }
        val period: PrePaidPeriod? = takeIf { toEdit is PrePaidPeriod }?.run {
            toEdit as PrePaidPeriod
        }

        val tabName = intent.getStringExtra("TAB_NAME")
        val groupType = intent.getStringExtra("GROUP_TYPE")
        val groupLogo = intent.getStringExtra("GROUP_LOGO")
        val ecommerceData = intent.getSerializableExtra("ECOMMERCE_DATA_ARG") as? PurchaseConfirmation.EcommerceData
        val groupId = intent.getStringExtra("GROUP_ID_ARG")
        // A missing flux extra falls back to the single-buy name before it is converted.
        val fluxBuyRecharge: String = intent.getStringExtra("KEY_FLUX_BUY_RECHARGE")
                ?: FluxBuyRechargePrePaid.BUY_SINGLE.name
        val fluxBuyRechargePrePaid = FluxBuyRechargePrePaid.fromValue(fluxBuyRecharge)
        val recurrentRecharge = intent.getSerializableExtra("RECURRENT_RECHARGE_ARG") as? RecurrentRecharge

        // The fragment is shown only when all five of these extras are non-null, while plan,
        // period and recurrent recharge may be null.
        if (tabName != null && groupType != null && groupLogo != null && groupId != null && ecommerceData != null) {
            showFragment(PrepaidCPFSignatureChooserFragment.newInstance(plan, period, tabName,
                    supportActionBar?.title.toString(), groupType,
                    groupLogo, ecommerceData,
                    groupId, recurrentRecharge, fluxBuyRechargePrePaid))
        }

        val fragmentManager = supportFragmentManager
        // This is read after showFragment, and a fragment of any other type becomes null.
        val fragment = (currentFragment() as? PrepaidCPFSignatureChooserFragment) as Fragment?
        try {
            // The target class is resolved at runtime; the looked-up method is cached under a fixed key.
            var method = ReflectionRegistry.cache[-147692200]
            // The class lookup and the cache write run only on a cache miss.
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionRegistry.resolveClass((TextUtils.lastIndexOf("", '0', 0, 0) + 4947).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1770,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 35) as Class<*>)
                        .getMethod("isValidPerfMetric", FragmentManager::class.java, Int::class.javaPrimitiveType, Fragment::class.java)
                ReflectionRegistry.cache[-147692200] = method
            }
            (method as Method).invoke(null, fragmentManager, com.google.android.material.R.id.container, fragment)
        } catch (e: Throwable) {
            // Rethrows the wrapped cause when there is one, so callers see the invoked method's
            // own exception.
            throw e.cause ?: e
        }
    }

    /**
     * A non-Serializable argument fails here with a ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any) { setupFragment(p1 as Serializable, p2 as Serializable) }
}
