/*
 * Wraps the AndroidX permission calls for one Activity: checking whether a single permission is
 * granted, requesting it, and reading its rationale flag.
 */
package br.com.prisavex.paymentmethods.utils.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * This class will check all business rules for the application permissions Model
 */
class PermissionHelper(private val activity: Activity) {

  /**
   * Negates the rationale flag, which is also false before the permission was ever requested, so
   * true means permanent denial only when read after a denial.
   */
  fun isPermissionPermanentlyDenied(permission: String): Boolean {
    return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
  }

  fun isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
      activity,
      permission
    ) == PackageManager.PERMISSION_GRANTED
  }

  fun requestPermission(permission: String, requestCode: Int) {

    // The outcome arrives in the Activity's onRequestPermissionsResult, tagged with this
    // requestCode.
    ActivityCompat.requestPermissions(
      activity,
      arrayOf(permission),
      requestCode
    )
  }

  companion object
}
