/*
 * The source the presenter uses to send a device rename request. It returns an RxJava Observable
 * of the server's response.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.repository

import br.com.prisavex.selfcare.data.model.RenameDeviceRequest
import br.com.prisavex.selfcare.data.model.RenameResponse
import rx.Observable

interface RenameDeviceRepository {

    fun renameDevice(authenticatedDevice: RenameDeviceRequest): Observable<RenameResponse>

}
