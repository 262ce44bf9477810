package br.com.prisavex.selfcare.features.login.deviceinfo.collectors

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.core.content.PermissionChecker
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.util.NetworkUtils

class DeviceInfoCollector {

    private var deviceInfoList: MutableList<Pair<String, String>?> = mutableListOf()

    private val fingerprintProvider: () -> String = { Build.FINGERPRINT }

    /**
     * Normal devices with a LARGE or XLARGE screen are "tablet" and smaller ones are "phone"; any
     * other UI mode type gives an empty string.
     */
    private val deviceTypeProvider: (context: Context) -> String = { context ->
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) {
            // `and` binds tighter than `>=`, so the masked size is compared, not the raw
            // screenLayout.
            Configuration.UI_MODE_TYPE_NORMAL -> if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"
            Configuration.UI_MODE_TYPE_TELEVISION -> "tv"
            Configuration.UI_MODE_TYPE_APPLIANCE -> "appliance"
            else -> ""
        }
    }

    private val brandProvider: () -> String = { Build.BRAND }

    private val modelProvider: () -> String = { Build.MODEL }

    @SuppressLint("HardwareIds")
    private fun getSerialNumber(context: Context): String {
        // From API 26 the serial needs READ_PHONE_STATE; without it an empty string is stored.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    Build.getSerial()
                } catch (e: SecurityException) {
                    ""
                }
            } else ""
        } else {
            Build.SERIAL
        }
    }

    private val platformProvider: () -> String = { "android" }

    private val osVersionProvider: () -> String = { Build.VERSION.RELEASE }

    /**
     * This is read once when the collector is built, not on each collect.
     */
    private val deviceId: String = App.deviceId

    /**
     * This throws ClassCastException unless context is an Activity; the same holds for the SSID
     * lookup.
     */
    private val networkTypeProvider: (context: Context) -> String = { context ->
        NetworkUtils.getInstance().getConnectionType(context as Activity)
    }

    private val wifiInfoProvider: (context: Context) -> String = { context ->
        NetworkUtils.getInstance().getWifiName(context as Activity)
    }

    /**
     * Overwrites these fields on the passed DeviceInfo, on the calling thread.
     */
    fun collect(context: Context, deviceInfo: DeviceInfo): MutableList<Pair<String, String>?> {

        deviceInfo.fingerPrint = fingerprintProvider.invoke()
        deviceInfo.deviceType = deviceTypeProvider.invoke(context)
        deviceInfo.deviceModel = modelProvider.invoke()
        deviceInfo.deviceSerial = getSerialNumber(context)
        deviceInfo.deviceId = deviceId
        deviceInfo.deviceVendor = brandProvider.invoke()
        deviceInfo.osName = platformProvider.invoke()
        deviceInfo.osVersion = osVersionProvider.invoke()
        deviceInfo.connectionType = networkTypeProvider.invoke(context)
        deviceInfo.wifiNetworkSSID = wifiInfoProvider.invoke(context)

        return deviceInfoList
    }
}
