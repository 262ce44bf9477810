package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.data.model.MediaAsset;

import java.io.Serializable;

/**
 * A remote-config recommendation (a banner asset); its value is the asset's url.
 */
public class ServiceInfo implements Serializable {

    private final MediaAsset asset;

    public ServiceInfo(MediaAsset asset) {
        this.asset = asset;
    }

    public String getValue() {
        return asset != null ? asset.getUrl() : null;
    }
}
