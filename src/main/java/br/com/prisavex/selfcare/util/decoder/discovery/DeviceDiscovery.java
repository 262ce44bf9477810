package br.com.prisavex.selfcare.util.decoder.discovery;

import e.e_2;

import java.util.List;

/**
 * Yields discovered device addresses as strings; stop ends a search in progress.
 */
public interface DeviceDiscovery {

  e_2<List<String>> discoverDevices();

  void stop();
}
