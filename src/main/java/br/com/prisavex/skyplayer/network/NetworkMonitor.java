package br.com.prisavex.skyplayer.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class NetworkMonitor {

    private NetworkMonitor() {
    }

    /**
     * Emits a change each time the connectivity broadcast arrives (the first one, sticky, tells
     * the network at subscription), from the kind seen before to the kind now. Unsubscribing
     * unregisters the receiver.
     */
    public static Observable<NetworkChange> observeNetwork(Context context) {
        final Context appContext = context.getApplicationContext();
        return Observable.create(subscriber -> {
            final NetworkChange.NetworkType[] last = {NetworkChange.NetworkType.NONE};
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NetworkChange.NetworkType current = currentType(appContext);
                    NetworkChange change = new NetworkChange(last[0], current);
                    last[0] = current;
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(change);
                    }
                }
            };
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            subscriber.add(Subscriptions.create(() -> {
                try {
                    appContext.unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                    // already unregistered
                }
            }));
        });
    }

    static NetworkChange.NetworkType currentType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return NetworkChange.NetworkType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkChange.NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkChange.NetworkType.MOBILE;
            default:
                return NetworkChange.NetworkType.OTHER;
        }
    }
}
