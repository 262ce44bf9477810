/*
 * Fluent builder for UpgradeModel: each with method stores one value and returns the same builder,
 * and build passes the collected values to the constructor. Values never set stay null. build can
 * be called repeatedly, each time producing a new model from the current values.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

public class UpgradeModelBuilder {

    private String urlBackground;
    private String channel;
    private String urlLogo;
    private UpgradeModel.ContentType contentType;
    private String programName;

    public UpgradeModelBuilder withProgramName(String programName) {
        this.programName = programName;
        return this;
    }

    public UpgradeModelBuilder withContentType(UpgradeModel.ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public UpgradeModelBuilder withUrlBackground(String urlBackground) {
        this.urlBackground = urlBackground;
        return this;
    }

    public UpgradeModelBuilder withUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
        return this;
    }

    public UpgradeModelBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UpgradeModel build() {
        // The constructor takes urlLogo before channel, unlike the field order here.
        return new UpgradeModel(urlBackground, urlLogo, channel, contentType, programName);
    }
}
