package com.cydalor.axmobility.android.settings;

/** How the SDK's notifications look: the channel name and the small icon. */
public class Notification {
    private final String name;
    private final int icon;

    public Notification(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    /** A drawable resource id. */
    public int getIcon() {
        return icon;
    }
}
