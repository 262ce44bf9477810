// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: the notification options.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    private final String targetActivityClassName;

    NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static final class Builder {
        private String targetActivityClassName;

        public Builder setTargetActivityClassName(String className) {
            this.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
