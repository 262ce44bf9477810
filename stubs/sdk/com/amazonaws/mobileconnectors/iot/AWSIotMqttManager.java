// Stand-in for the AWS IoT SDK for Android (aws-android-sdk-iot), which the registry does not serve: the MQTT manager.
// No broker can be reached from here: connect reports ConnectionLost, publish and subscribe throw as the SDK does
// when the client is not connected.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AWSIotMqttManager {
    private final String clientId;
    private final String endpoint;
    private AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus connectionState;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback statusCallback) {
        connectionState = AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost;
        if (statusCallback != null) {
            statusCallback.onStatusChanged(connectionState,
                    new IllegalStateException("No MQTT broker at " + endpoint + " for " + clientId));
        }
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        throw new IllegalStateException("Client is disconnected or not yet connected.");
    }

    public void publishString(String str, String topic, AWSIotMqttQos qos) {
        throw new IllegalStateException("Client is disconnected or not yet connected.");
    }

    public void unsubscribeTopic(String topic) {
        throw new IllegalStateException("Client is disconnected or not yet connected.");
    }

    private AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus getConnectionState() {
        return connectionState;
    }
}
