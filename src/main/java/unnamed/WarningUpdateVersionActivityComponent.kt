/*
 * Builder takes an AppComponent and builds a component that injects a
 * WarningUpdateVersionActivity.
 */
package unnamed

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.remoteconfigsky.WarningUpdateVersionActivity

interface WarningUpdateVersionActivityComponent {

    interface Builder {
        /**
         * Returns a Builder, so build() can be chained directly after this call.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): WarningUpdateVersionActivityComponent
    }

    fun inject(activity: WarningUpdateVersionActivity)
}
