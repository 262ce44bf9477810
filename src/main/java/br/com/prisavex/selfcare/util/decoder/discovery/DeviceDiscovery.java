/*
 * Contract for finding devices as one list of host strings, cancellable through stop.
 */
package br.com.prisavex.selfcare.util.decoder.discovery;

import rx.Observable;

import java.util.List;

public interface DeviceDiscovery {

  Observable<List<String>> discoverDevices();

  void stop();
}
