/*
 * Contract for a view that shows a QR code bitmap or a package offer.
 */
package br.com.prisavex.selfcare.ui.view;

import android.graphics.Bitmap;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface QrCodeView {
    void showQrCode(Bitmap bitmapBtc);

    void showQrCodeFor(PackageOffer packageOffer);
}
