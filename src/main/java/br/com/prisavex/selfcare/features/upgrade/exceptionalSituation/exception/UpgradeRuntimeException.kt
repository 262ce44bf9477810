/*
 * Unchecked exception without fields; UpgradeErrorView treats it as service error.
 */
package br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception

class UpgradeRuntimeException : RuntimeException()
