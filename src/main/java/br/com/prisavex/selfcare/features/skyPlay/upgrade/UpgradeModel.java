/*
 * Serializable holder for what the upgrade dialog shows: background and logo image URLs, channel
 * name, content type and program name. Only the channel has a public getter; the dialog reads the
 * other fields directly because it is in the same package.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

import java.io.Serializable;

public class UpgradeModel implements Serializable {

    protected String urlBackground;
    protected String channel;
    protected String urlLogo;
    protected ContentType contentType;
    protected String programName;

    public UpgradeModel(String urlBackground, String urlLogo, String channel, ContentType contentType, String programName) {
        this.urlBackground = urlBackground;
        this.urlLogo = urlLogo;
        this.channel = channel;
        this.contentType = contentType;
        this.programName = programName;
    }

    public String getChannel() {
        return channel;
    }

    public enum ContentType {
        PROGRAM, SERIE, CHANNEL;
    }
}
