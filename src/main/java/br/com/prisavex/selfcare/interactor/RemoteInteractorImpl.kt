/*
 * Controls a decoder on the local network. Worker threads scan for hosts or check one address,
 * then post their results to the Otto bus from the main thread. DVR paging, key commands, channel
 * changes and UPnP discovery return Rx observables instead.
 */
package br.com.prisavex.selfcare.interactor

import android.app.Activity
import android.os.Handler
import android.os.Looper
import br.com.prisavex.selfcare.api.IApiDecoder
import br.com.prisavex.selfcare.data.model.RecordingGroup
import br.com.prisavex.selfcare.data.model.RecordingItem
import br.com.prisavex.selfcare.data.model.RecordingList
import br.com.prisavex.selfcare.data.model.ResultStatus
import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.deprecated.event.InvalidDeviceEvent
import br.com.prisavex.selfcare.deprecated.event.NoDevicesFoundEvent
import br.com.prisavex.selfcare.deprecated.holder.StringListHolder
import br.com.prisavex.selfcare.deprecated.holder.TextHolder
import br.com.prisavex.selfcare.util.decoder.IpScanner
import br.com.prisavex.selfcare.util.decoder.discovery.DeviceDiscovery
import com.squareup.otto.Bus
import rx.Observable

class RemoteInteractorImpl( private val bus: Bus, private val apiDecoder : IApiDecoder, private val apiDigital: Api, private val discoveryDecoder: DeviceDiscovery )
	: RemoteInteractor
{
	// Holds the latest worker started by searchDevices or checkDevice; stopSearch interrupts it
	// and clears the field.
	private var thread : Thread? = null

	// Keeps bus registration single: repeated register calls skip the bus, and unregister only
	// reaches the bus after a register.
	private var registered = false

	override fun stopSearch()
	{
		IpScanner.stopScan()

		thread?.let{
			it.interrupt()
			thread = null
		}
	}

	override fun searchDevices(activity: Activity)
	{
		// Any running search is stopped before the new worker replaces the field.
		if ( thread != null )
		{
			stopSearch()
		}

		thread = Thread {
			val list = IpScanner.discoverHosts()

			val handler = Handler( Looper.getMainLooper() )
			handler.post( Runnable {
				// Runs on the main looper. A null or empty host list posts NoDevicesFoundEvent,
				// and nothing is posted once the activity is finishing.
				if ( list != null && !list.isEmpty() )
				{
					val holder = StringListHolder()
					holder.values = list

					if ( activity != null && !activity.isFinishing )
					{
						bus.post( holder )
					}
				}
				else
				{
					if ( activity != null && !activity.isFinishing )
					{
						bus.post( NoDevicesFoundEvent() )
					}
				}
			})
		}

		thread!!.start()
	}

	override fun checkDevice(ip : String)
	{
		// The worker is stored in the same field, so stopSearch can interrupt a check as well.
		thread = Thread {

			val result = IpScanner.isValidHost( ip )

			val handler = Handler( Looper.getMainLooper() )
			handler.post( Runnable {
				if ( !result )
				{
					bus.post( InvalidDeviceEvent() )
				}
				else
				{
					val item = TextHolder()
					item.text = ip

					bus.post( item )
				}
			})
		}

		thread!!.start()
	}

	override fun register()
	{
		if ( !registered )
		{
			bus.register( this )
		}

		registered = true
	}

	override fun unregister()
	{
		if ( registered )
		{
			bus.unregister( this )

			registered = false
		}

		// Runs on every call, whether registered or not.
		discoveryDecoder.stop()
	}

	override fun startUpnpDiscovery(): Observable<List<String>>
	{
		return discoveryDecoder.discoverDevices()
	}

	override fun listDvrContent( ipAddress: String ) : Observable<List<RecordingGroup>>
	{
		val listContentDvrPlay = ArrayList<RecordingGroup>()
		// Each call collects pages into a new list, and the final page object is replaced by that
		// list.
		return requestContentDvrPlay( ipAddress, 0, listContentDvrPlay ).flatMap { Observable.just<List<RecordingGroup>>( listContentDvrPlay ) }
	}

	override fun sendCommand(ipAddress: String, key: String ): Observable<ResultStatus>
	{
		// The !! throws when a response has no status, which ends the stream with onError.
		return apiDecoder.sendCommand( ipAddress, key ).flatMap{ command -> Observable.just( command.getStatus()!! ) }
	}

	override fun changeChannel(ipAddress: String, channel: Int): Observable<ResultStatus>
	{
		return apiDecoder.changeChannel( ipAddress, channel )
	}

	// Loads the DVR list page by page (25 items each), collecting every page's items into the
	// listing's own list
	private fun requestContentDvrPlay( ip: String, offset: Int, listContentDvrPlay: MutableList<RecordingGroup> ): Observable<RecordingList>
	{
		return apiDecoder.getDvrListPlay( ip, offset, 25 )
				.flatMap {

					listContentDvrPlay.addAll( it.getPlayList().orEmpty() )

					// With 60 total items, requests go to offsets 0, 25, 50 and 75. At 75 the
					// total no longer exceeds the offset, so that page ends the recursion.
					if ( it.getTotalItems() > offset )
					{
						requestContentDvrPlay( ip, offset + 25, listContentDvrPlay )
					}
					else
					{
						Observable.just( it )
					}
				}
	}

	override fun saveContentDecoder(listContentDecoder: List<RecordingItem>): Observable<Void> {
		return apiDigital.saveContentDecoder( listContentDecoder )
	}

}
