// Stand-in for the AWS IoT SDK for Android (aws-android-sdk-iot), which the registry does not serve: receives the messages of a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
