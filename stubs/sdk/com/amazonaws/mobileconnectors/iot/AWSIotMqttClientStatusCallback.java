// Stand-in for the AWS IoT SDK for Android (aws-android-sdk-iot), which the registry does not serve: reports the MQTT client's connection status.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttClientStatusCallback {
    enum AWSIotMqttClientStatus {
        Connecting,
        Connected,
        ConnectionLost,
        Reconnecting
    }

    void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable);
}
