/*
 * Marker throwable; UpgradeErrorView.showError shows its wait-update screen for it.
 */
package br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception

class UpgradeException : Throwable()
