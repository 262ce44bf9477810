package br.com.prisavex.models.app.skyremoteconfig;

import java.io.Serializable;

/** The remote configuration's feature flags as the viewer's flags screen receives them (extra "skyRemoteConfig"). */
public class FlagsModel implements Serializable {
}
