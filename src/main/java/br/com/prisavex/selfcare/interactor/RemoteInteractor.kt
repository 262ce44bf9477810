/*
 * Contract for controlling a decoder on the local network. Searching, checking an address,
 * stopping and registration return nothing, while DVR listing, key commands, channel changes, UPnP
 * discovery and saving recorded items return observables.
 */
package br.com.prisavex.selfcare.interactor

import android.app.Activity
import br.com.prisavex.selfcare.data.model.RecordingGroup
import br.com.prisavex.selfcare.data.model.RecordingItem
import br.com.prisavex.selfcare.data.model.ResultStatus
import rx.Observable

interface RemoteInteractor
{
	fun searchDevices( activity : Activity )

	fun register()

	fun checkDevice( ip : String )

	fun stopSearch()

	fun listDvrContent( ipAddress : String ) : Observable<List<RecordingGroup>>

	fun unregister()

	fun sendCommand( ipAddress: String, key: String ): Observable<ResultStatus>

	fun startUpnpDiscovery(): Observable<List<String>>

	fun changeChannel( ipAddress: String, channel: Int ): Observable<ResultStatus>

	fun saveContentDecoder( listContentDecoder: List<RecordingItem> ): Observable<Void>
}
