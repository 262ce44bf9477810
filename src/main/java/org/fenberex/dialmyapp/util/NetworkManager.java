/*
 * Answers connectivity questions for the app: whether any network is connected, whether the device
 * is roaming, and whether Wi-Fi is connected. The instance methods use ConnectivityManager and
 * TelephonyManager, each created once through the application and cached under the instance lock.
 * The static isNetworkAvailable instead inspects the active network's transports straight from a
 * Context.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.app.Subsystem;

public class NetworkManager extends Subsystem {

    /**
     * Held as Object and cast on each access; null until the first getter call creates it.
     */
    private Object telephonyManager = null;
    private Object connectivityManager = null;

    public NetworkManager(Context application) {
        super(application, "NetworkManager");
    }

    public boolean ifNetworkAvailable() {
        // Every network the system reports is checked, not only the active one. An empty array
        // yields false.
        final NetworkInfo[] nets = getConnectivityManager().getAllNetworkInfo();
        boolean res = false;

        for(NetworkInfo net: nets){
            if(net.getState().equals(NetworkInfo.State.CONNECTED))
                res |= true;
        }

        return res;
    }

    public boolean ifInRoaming(){
        return getTelephonyManager().isNetworkRoaming();
    }

    public boolean ifOnWifi(){
        return getConnectivityManager().getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    public boolean ifCallInterceptionIsEnabled(){
        // Interception counts as enabled whenever any network is connected.
        return ifNetworkAvailable();
    }

    private ConnectivityManager getConnectivityManager(){
        // Locking on this ensures the service is created once, even when two threads make the
        // first call together.
        synchronized(this){
            if(connectivityManager == null){
                connectivityManager = application.lazyCreateSystemService(ConnectivityManager.class);
            }
            return (ConnectivityManager)connectivityManager;
        }
    }
    
    private TelephonyManager getTelephonyManager() {
        synchronized(this){
            if(telephonyManager == null){
                telephonyManager = application.lazyCreateSystemService(TelephonyManager.class);
            }
            return (TelephonyManager)telephonyManager;
        }
    }

    public static Boolean isNetworkAvailable(Context context) {
        boolean isNetAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the default network counts. If its capabilities are null or list none of the four
        // transports below, the result is false.
        Network network = cm.getActiveNetwork();
        if (network == null) { return false; }   //no network available at all
        NetworkCapabilities actNw = cm.getNetworkCapabilities(network);
        if (actNw != null && (
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||   //The device is connected to a wifi network. That may be also a wifi router without internet connection but we ignore this
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || //The device is connected to a mobile network.
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||  //The device is connected by cable to a network
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) //The device is connected to another device by Bluetooth
        )) isNetAvailable = true;
        return isNetAvailable;
    }
}
