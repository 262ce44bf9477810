/*
 * When invoked, shows a fragment over the address change activity. It builds a helper by
 * reflection from a fixed integer and the activity's fragment manager, gets the fragment from a
 * static factory, and hands it to the helper's RequestMethod. The helper class is looked up twice,
 * with the same arguments each time.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import x.LoginClassCache
import x.startService

internal class ModalConfirmAddressDismissAction(private val activity: AddressChangeActivity) : () -> Unit {

    override fun invoke() {
        showDialogFragment()
    }

    fun showDialogFragment() {
        val supportFragmentManager = activity.supportFragmentManager
        // The class that places the fragment is resolved at runtime by reflection
        val fragmentHelper = try {
            (LoginClassCache.isCompatVectorFromResourcesEnabled(60402.toChar(), 205, 16) as Class<*>)
                .getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                .newInstance(2131297737, supportFragmentManager)
        } catch (e: Throwable) {
            // Reflective calls wrap the exceptions they throw, so the cause is rethrown when
            // present and the caught throwable otherwise.
            throw e.cause ?: e
        }
        // A ClassCastException is thrown if the factory returns something other than a Fragment.
        val fragment = startService.`ComponentDiscovery$1`.getPercentDownloaded() as Fragment
        // getMethod finds only public methods, and the helper built above is the receiver.
        try {
            (LoginClassCache.isCompatVectorFromResourcesEnabled(60402.toChar(), 205, 16) as Class<*>)
                .getMethod("RequestMethod", Fragment::class.java)
                .invoke(fragmentHelper, fragment)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
