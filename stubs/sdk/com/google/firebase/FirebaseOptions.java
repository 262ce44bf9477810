// Stand-in for Firebase's FirebaseOptions (not served here): the ids of a Firebase project.
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId;
    private final String applicationId;
    private final String apiKey;
    private final String gcmSenderId;

    private FirebaseOptions(Builder b) {
        projectId = b.projectId;
        applicationId = b.applicationId;
        apiKey = b.apiKey;
        gcmSenderId = b.gcmSenderId;
    }

    public String getProjectId() {
        return projectId;
    }

    public static final class Builder {
        private String projectId;
        private String applicationId;
        private String apiKey;
        private String gcmSenderId;

        public Builder setProjectId(String v) {
            projectId = v;
            return this;
        }

        public Builder setApplicationId(String v) {
            applicationId = v;
            return this;
        }

        public Builder setApiKey(String v) {
            apiKey = v;
            return this;
        }

        public Builder setGcmSenderId(String v) {
            gcmSenderId = v;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
