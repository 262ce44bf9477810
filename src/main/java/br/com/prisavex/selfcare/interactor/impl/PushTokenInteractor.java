/*
 * Registers the device's push token with the backend on a separate thread, but only for a
 * non-empty cpf. It builds a DeviceRegistration from device info and the App static fields. The
 * token is saved in preferences only after the backend accepts it; a failure is only logged.
 */
package br.com.prisavex.selfcare.interactor.impl;

import android.util.Log;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.model.DeviceRegistration;
import br.com.prisavex.selfcare.data.model.EmptyModel;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;
import br.com.prisavex.selfcare.util.AppDeviceInfo;

public class PushTokenInteractor implements TrackingEventSender {
  private final Api api;
  private AppPreferences preferences;

  public PushTokenInteractor(Api api, AppPreferences preferences) {

    this.api = api;
    this.preferences = preferences;
  }

  @Override
  public void sendEvent(String pushToken, String cpf, String segmentedApp) {
    // StringUtils.isEmpty is true for both null and "", so either value skips the registration
    // entirely.
    if (!org.apache.commons.lang3.StringUtils.isEmpty(cpf))
      new Thread(() -> sendPushToken(pushToken, cpf, segmentedApp)).start();
  }

  private void sendPushToken(String pushToken, String cpf, String segmentedApp) {
    String appVersion = AppDeviceInfo.getAppVersion();
    String appOs = AppDeviceInfo.getDeviceModel();
    String appOsVersion = AppDeviceInfo.getPlatformName();
    String appFramework = AppDeviceInfo.getAndroidRelease();
    String deviceId = App.deviceId;
    String packageName = App.packageName;
    DeviceRegistration deviceRegistration = new DeviceRegistration(pushToken, appVersion, cpf, appOs, deviceId, appOsVersion, appFramework, segmentedApp, packageName);
    // The result is observed on the main thread, so storeToken runs there on success, and logError
    // runs there on failure.
    api.savePushToken(deviceRegistration)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(response -> storeToken(pushToken, response), PushTokenInteractor::logError);
  }

  private void storeToken(String pushToken, EmptyModel response) {
    // The response body is ignored, and only the token that was sent is persisted.
    preferences.saveTokenId(pushToken);
  }

  private static void logError(Throwable throwable) {
    Log.e("PushToken", "Interactor", throwable);
  }

}
