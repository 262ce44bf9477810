package br.com.prisavex.selfcare.features.settings.deviceedit.repository

import br.com.prisavex.selfcare.data.model.RenameDeviceRequest
import br.com.prisavex.selfcare.data.model.RenameResponse

/**
 * Sends a rename request and returns the result as a stream.
 */
interface RenameDeviceRepository {

    fun renameDevice(authenticatedDevice: RenameDeviceRequest): e.e<RenameResponse>

}
