package x;

/** The toolbox sign-in's feature flags, read from the remote configuration. */
public final class ToolboxLoginFlags {
    private final RemoteConfigReader remoteConfig;

    private ToolboxLoginFlags(RemoteConfigReader remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static ToolboxLoginFlags RequestMethod(RemoteConfigReader remoteConfig) {
        return new ToolboxLoginFlags(remoteConfig);
    }

    /** The toolbox sign-in is on. */
    public boolean OverwritingInputMerger() {
        return remoteConfig.getBoolean("is_toolbox_login_active");
    }

    /** Back to the former sign-in: toolbox sessions end. */
    public boolean getPyGenericServices() {
        return remoteConfig.getBoolean("is_rollback_braledex_active");
    }
}
