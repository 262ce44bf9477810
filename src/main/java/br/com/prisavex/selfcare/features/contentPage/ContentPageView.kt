/*
 * Callbacks the content page presenter uses to show the page, report an error and close the
 * screen.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.view.View

interface ContentPageView {

  fun loadView(view: View)

  fun finish()

  fun hideProgress()

  fun showError()

}
