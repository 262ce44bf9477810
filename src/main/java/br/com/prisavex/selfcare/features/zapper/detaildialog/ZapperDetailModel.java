/*
 * Mutable holder for one channel's detail screen: the channel name, logo URL and subtitle can be
 * set, and programs are appended in call order.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;

public class ZapperDetailModel {

    private String channelName;
    private String logoUrl;
    private String subtitle;

    /**
     * Starts empty and is never reassigned, so `getChannels` returns this same live list, which
     * reflects every later `addChannel` call.
     */
    private List<ZapperProgram> channels = new ArrayList<>();

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ZapperProgram> getChannels() {
        return channels;
    }

    public void addChannel(ZapperProgram item) {
        this.channels.add(item);
    }
}
