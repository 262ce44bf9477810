// Stand-in for CameraKit (com.wonderkiln:camerakit, not served): no camera here, a capture never delivers a picture: CameraKitImage, with only the members the app calls.
package com.wonderkiln.camerakit;

/**
 * Stand-in: a captured picture as JPEG bytes.
 */
public class CameraKitImage {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}
