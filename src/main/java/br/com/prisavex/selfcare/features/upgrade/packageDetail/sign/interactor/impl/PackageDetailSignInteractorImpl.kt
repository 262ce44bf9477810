/*
 * Implements the memberless interactor interface, keeping the Api instance passed in at
 * construction.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.impl

import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor

class PackageDetailSignInteractorImpl(private val api: Api) : PackageDetailSignInteractor
