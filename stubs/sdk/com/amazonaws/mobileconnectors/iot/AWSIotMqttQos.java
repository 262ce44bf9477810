// Stand-in for the AWS IoT SDK for Android (aws-android-sdk-iot), which the registry does not serve: MQTT quality of service.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
