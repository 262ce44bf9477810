package com.cydalor.axmobility.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydalor.axmobility.android.AxSettings;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/** Opened from the SDK's "Scan QR Code" notification: scans a QR code with the camera and keeps it. */
public class ScanQRActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            new IntentIntegrator(this)
                    .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    .setBeepEnabled(false)
                    .initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            AxSettings.writeLastQRScan(getApplicationContext(), result.getContents());
        } else if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        finish();
    }
}
