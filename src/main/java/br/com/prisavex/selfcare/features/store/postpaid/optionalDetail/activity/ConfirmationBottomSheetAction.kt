/*
 * Serves as two functions over one activity and action string: the no-argument form sends the
 * confirmation request, and the one-argument form fills a setupButtonChild sheet. The secondary
 * constructor sets the channel and combo strings that feed the formatted resource texts; with the
 * primary constructor they stay empty. Each sheet step goes through invokeStatic, which finds a
 * static method by name through reflection and stores the Method in
 * HiddenMemberCache.printStackTrace under an integer key, so later calls skip the lookup.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.selfcare.R
import java.lang.reflect.Method
import x.flushPendingCommands
import x.onCaptureProgressed
import x.HiddenMemberCache
import x.setIndicatorInset
import x.setupButtonChild

/**
 * Usable as a no-argument callback; invoking it sends the confirmation for action.
 * Built with the channels and combo, it also fills the confirmation sheet: each call runs in order:
 * content text, then the cancel-postpaid text, then the keepBundle entry with ConfirmationAction,
 * and last the cancel entry with CancelAction.
 */
internal class ConfirmationBottomSheetAction(
    private val activity: OptionalDetailActivity,
    private val action: String
) : () -> Unit, (setupButtonChild) -> Unit {
    /**
     * These stay empty unless the secondary constructor assigns them after the primary one has
     * run.
     */
    private var desiredChannel: String = ""
    private var ownedChannel: String = ""
    private var combo: String = ""

    constructor(
        desiredChannel: String,
        ownedChannel: String,
        combo: String,
        activity: OptionalDetailActivity,
        action: String
    ) : this(activity, action) {
        this.desiredChannel = desiredChannel
        this.ownedChannel = ownedChannel
        this.combo = combo
    }

    override fun invoke() {
        sendConfirmation()
    }

    fun sendConfirmation() {
        // The request object comes from detailService, given the action, the analytics and a value
        // built by flushPendingCommands; detailService must also be an onCaptureProgressed, or the
        // cast throws ClassCastException.
        val confirmation = activity.detailService.getPercentDownloaded(
            "ExternalUrl",
            "",
            action,
            activity.analytics,
            flushPendingCommands(
                activity,
                activity.supportFragmentManager,
                null,
                null,
                activity.analytics,
                activity.detailService as onCaptureProgressed,
                activity.serviceGroup,
                null
            ) as setIndicatorInset
        );
        // The built object is used only for this RequestMethod call, and nothing is kept on the
        // class.
        confirmation.RequestMethod()
    }

    override fun invoke(dsl: setupButtonChild): Unit {
        dsl.`ComponentDiscovery$1`(true)

        // Formats the resource with desiredChannel, ownedChannel and combo, in that order.
        val content: String = dsl.getString(R.string.store_postpaid_optional_confirmation_content, desiredChannel, ownedChannel, combo)
        invokeStatic(
            -1074607954,
            "ComponentDiscovery\$1",
            arrayOf(setupButtonChild::class.java, String::class.java),
            dsl, content
        )

        val cancelPostpaidChannel: String = dsl.getString(R.string.store_postpaid_optional_confirmation_cancel_postpaid_channel, desiredChannel, ownedChannel)
        invokeStatic(
            -1836035932,
            "getPercentDownloaded",
            arrayOf(setupButtonChild::class.java, String::class.java),
            dsl, cancelPostpaidChannel
        )

        val keepBundle: String = dsl.getString(R.string.store_postpaid_optional_confirmation_keep_bundle, combo)
        // Both buttons use key -1166918106 and the same signature, so the cancel button below
        // reuses the Method cached here. The eight arguments line up with buttonParameterTypes:
        // the two extra String slots and the boxed Int get null, and 14 fills the primitive int.
        invokeStatic(
            -1166918106,
            "isCompatVectorFromResourcesEnabled",
            buttonParameterTypes(),
            dsl, keepBundle, null, null, null, ConfirmationAction(activity, action), 14, null
        )

        val cancel: String = dsl.getString(R.string.store_postpaid_optional_confirmation_cancel, desiredChannel)
        invokeStatic(
            -1166918106,
            "isCompatVectorFromResourcesEnabled",
            buttonParameterTypes(),
            dsl, cancel, null, null, null, CancelAction(activity), 14, null
        )

        return Unit
    }

    /**
     * getMethod matches these types exactly, so the order must follow the target signature. The
     * boxed Integer slot can take null, while the primitive int slot needs a number.
     */
    private fun buttonParameterTypes(): Array<Class<*>> = arrayOf(
        setupButtonChild::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Function0::class.java,
        Int::class.java,
        Any::class.java
    )

    // Resolves a static method by name on a runtime-looked-up class, caches it under the given key and calls it,
    // rethrowing the underlying cause of any failure.
    private fun invokeStatic(key: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?) {
        try {
            var method: Any? = HiddenMemberCache.printStackTrace.get(key)
            if (method == null) {
                // The target class is resolved only on a cache miss.
                method = (HiddenMemberCache.isValidPerfMetric(492.toChar(), 22, 30) as Class<*>)
                    .getMethod(name, *parameterTypes)
                HiddenMemberCache.printStackTrace.put(key, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so that
            // cause is rethrown. Lookup failures such as NoSuchMethodException have no cause and
            // propagate unchanged.
            throw e.cause ?: e
        }
    }
}
