/*
 * When invoked, shows a confirmation fragment built from the given schedule form options. It
 * builds a helper by reflection from the activity's fragment manager, creates the fragment, and
 * passes it to the helper's RequestMethod. Exceptions from the reflective calls surface unwrapped.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.models.app.model.ScheduleFormOptions
import x.`Typeface$Builder`
import x.LoginClassCache

/**
 * Holds the options that are passed unchanged to the fragment factory on every invocation.
 */
internal class ModalConfirmAddressScheduleAction(
    private val activity: AddressChangeActivity,
    private val scheduleFormOptions: ScheduleFormOptions,
) : () -> Unit {

    override fun invoke() {
        showConfirmFragment()
    }

    fun showConfirmFragment() {
        val supportFragmentManager = activity.supportFragmentManager
        // The class that places the fragment is resolved at runtime by reflection
        val fragmentHelper = try {
            (LoginClassCache.isCompatVectorFromResourcesEnabled(60402.toChar(), 205, 16) as Class<*>)
                .getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                .newInstance(2131297737, supportFragmentManager)
        } catch (e: Throwable) {
            // Rethrows the underlying cause so the caller sees the exception thrown inside the
            // constructor, not the reflection wrapper.
            throw e.cause ?: e
        }
        // The cast fails with ClassCastException if the factory result is not a Fragment.
        val fragment = `Typeface$Builder`.`ComponentDiscovery$1`.getPercentDownloaded(scheduleFormOptions) as Fragment
        try {
            (LoginClassCache.isCompatVectorFromResourcesEnabled(60402.toChar(), 205, 16) as Class<*>)
                .getMethod("RequestMethod", Fragment::class.java)
                .invoke(fragmentHelper, fragment)
        } catch (e: Throwable) {
            // Unwraps the exception in the same way as the constructor call above.
            throw e.cause ?: e
        }
    }
}
