/*
 * Hosts a full-screen QR scanner built on the embedded ZXing CaptureManager. It decodes
 * continuously and accepts the first result exactly four characters long, returning it in the
 * "screen_code" extra with RESULT_OK. The close button finishes without setting a result, which
 * leaves the default RESULT_CANCELED. Each lifecycle callback is forwarded to the CaptureManager,
 * which opens and releases the camera along with the activity.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class RegistrationQrCodeReader : AppCompatActivity() {
    private var scanner: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_magic_play_qrcode)

        findViewById<ImageView>(R.id.button_close).setOnClickListener {
            finish()
        }

        // The manager reads its scan settings from the launching intent.
        scanner = CaptureManager(this, findViewById(R.id.zxing_barcode_scanner) as DecoratedBarcodeView)
        scanner!!.initializeFromIntent(intent, null)

        findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).viewFinder.visibility = View.INVISIBLE

        findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).decodeContinuous(object : BarcodeCallback {
            // Results of any other length are ignored and scanning continues. Example: "AB12" is
            // returned, while "AB123" is skipped.
            override fun barcodeResult(result: BarcodeResult) {
                // Screen codes are exactly four characters long
                if (result.text.length == 4) {
                    // Pausing before finishing stops further decode callbacks from delivering a
                    // second result.
                    findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).pause()

                    val returnIntent = Intent()
                    returnIntent.putExtra("screen_code", result.text.toString())
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        scanner?.onResume()
    }

    override fun onPause() {
        super.onPause()
        scanner?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanner?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scanner?.onSaveInstanceState(outState)
    }
}
