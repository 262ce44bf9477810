/*
 * Returns a new list of three StatusMessage entries, each pairing a drawable resource id with a
 * display name; the first two share a name.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.StatusMessage;

import java.util.ArrayList;
import java.util.List;

public class DeviceListProvider {
	public static List<StatusMessage> getDevices() {
		List<StatusMessage> devices = new ArrayList<StatusMessage>();
		devices.add( new StatusMessage(R.drawable.device_1, "SKY HDTV Plus"));
		devices.add( new StatusMessage(R.drawable.device_2, "SKY HDTV Plus"));
		devices.add( new StatusMessage(R.drawable.device_3, "SKY Media Center"));
		return devices;
	}
}
