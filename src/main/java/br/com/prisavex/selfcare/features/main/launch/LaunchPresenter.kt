/*
 * Events the launch screen forwards to its presenter.
 */
package br.com.prisavex.selfcare.features.main.launch

interface LaunchPresenter {
  fun onResume()
  fun onDestroy()
  fun onAnimationFinished()
}
