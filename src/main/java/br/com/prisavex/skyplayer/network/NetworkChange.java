package br.com.prisavex.skyplayer.network;

/**
 * A change of the device's network, from one kind to another.
 */
public class NetworkChange {

    public enum NetworkType {
        NONE,
        WIFI,
        MOBILE,
        OTHER
    }

    public final NetworkType previousType;
    public final NetworkType currentType;

    public NetworkChange(NetworkType previousType, NetworkType currentType) {
        this.previousType = previousType;
        this.currentType = currentType;
    }
}
