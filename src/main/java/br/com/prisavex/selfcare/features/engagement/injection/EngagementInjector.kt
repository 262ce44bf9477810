/*
 * Contract for filling the injected fields of the engagement fragment.
 */
package br.com.prisavex.selfcare.features.engagement.injection

import br.com.prisavex.selfcare.features.engagement.ui.EngagementActivity2

interface EngagementInjector {
    fun inject(activity: EngagementActivity2)
}
