// Stand-in for the AWS SDK for Android (aws-android-sdk-core), which the registry does not serve: the credentials source that the MQTT manager connects with.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
