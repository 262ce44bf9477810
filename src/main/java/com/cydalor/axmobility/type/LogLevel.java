package com.cydalor.axmobility.type;

/** The level of detail of the SDK's log. */
public enum LogLevel {
    NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE
}
