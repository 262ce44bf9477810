/*
 * Declares injection of dependencies into a KSearchActivity.
 */
package br.com.prisavex.selfcare.features.kAssistant.injection

import br.com.prisavex.selfcare.features.kAssistant.KSearchActivity

interface KSearchComponent {

    fun inject(view: KSearchActivity)

}
