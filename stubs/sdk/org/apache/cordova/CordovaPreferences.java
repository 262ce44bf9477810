// Stand-in for Apache Cordova's CordovaPreferences (not served here): the web view's settings,
// handed to the web view engine.
package org.apache.cordova;

public class CordovaPreferences {
}
