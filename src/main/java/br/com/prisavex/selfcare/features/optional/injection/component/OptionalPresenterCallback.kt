/*
 * Callback that receives the OptionalDetailFragment once its presenter is ready.
 */
package br.com.prisavex.selfcare.features.optional.injection.component

import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailFragment

interface OptionalPresenterCallback {
    fun onPresenterReady(view: OptionalDetailFragment)
}
