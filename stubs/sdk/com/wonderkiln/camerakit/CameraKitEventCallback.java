// Stand-in for CameraKit (com.wonderkiln:camerakit, not served): no camera here, a capture never delivers a picture: CameraKitEventCallback, with only the members the app calls.
package com.wonderkiln.camerakit;

/**
 * Stand-in: receives the result of a camera action.
 */
public interface CameraKitEventCallback<T> {
    void callback(T event);
}
