/*
 * Implements RenameDeviceRepository by passing the request straight to
 * ApiMicroServices.renameAuthenticatedDevice with a fixed "prd" argument. It returns that
 * Observable unchanged and leaves the threading to the presenter.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.repository

import br.com.prisavex.selfcare.data.model.RenameDeviceRequest
import br.com.prisavex.selfcare.data.model.RenameResponse
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import rx.Observable

class ApiRenameDeviceRepository(private val api: ApiMicroServices) : RenameDeviceRepository {

    override fun renameDevice(request: RenameDeviceRequest): Observable<RenameResponse> {
        return api.renameAuthenticatedDevice(request, "prd")
    }

}
