/*
 * Keeps the given KSearchActivity; it declares nothing else.
 */
package br.com.prisavex.selfcare.features.kAssistant.injection

import br.com.prisavex.selfcare.features.kAssistant.KSearchActivity

class KSearchModule(private val view: KSearchActivity)
