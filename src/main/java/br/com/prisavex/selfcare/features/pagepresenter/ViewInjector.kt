/*
 * Contract for filling the injected fields of the rating dialog fragment.
 */
package br.com.prisavex.selfcare.features.pagepresenter

import br.com.prisavex.selfcare.features.rating.RatingDialogFragment

interface ViewInjector {
    fun inject(view : RatingDialogFragment)
}
