/*
 * Interactor contract for the sign screen; it declares no members.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor

interface PackageDetailSignInteractor
