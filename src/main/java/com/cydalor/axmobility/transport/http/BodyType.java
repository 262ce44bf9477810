package com.cydalor.axmobility.transport.http;

/** How a body's parameters are written. */
public enum BodyType {
    Json,
    FormData
}
