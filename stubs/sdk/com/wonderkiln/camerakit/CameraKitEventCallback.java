package com.wonderkiln.camerakit;

/**
 * Stand-in: receives the result of a camera action.
 */
public interface CameraKitEventCallback<T> {
    void callback(T event);
}
