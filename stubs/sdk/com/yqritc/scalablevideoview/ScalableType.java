// Stand-in for ScalableVideoView (com.yqritc:android-scalablevideoview, not served): ScalableType, with only the members the app calls.
package com.yqritc.scalablevideoview;

/** Stand-in for the scalable video view library (not served): how the video fills the view. */
public enum ScalableType {
    NONE,
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE
}
