/*
 * Holds two package offers, set through showInfo and bindInfo, and forwards either an offer or a
 * loaded image to a QR code view. showLabel fetches the image at the given label location with
 * Glide on a background thread. It hands the bitmap to the view only when loading succeeded.
 * getCard returns the offer from bindInfo, and getOtherCard returns the one from showInfo.
 */
package br.com.prisavex.selfcare.presenter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ContactInfoView;
import br.com.prisavex.selfcare.ui.view.QrCodeView;

import java.io.Serializable;

public class ProductImagePresenter implements ContactInfoView {

    private QrCodeView view;
    private PackageOffer current;
    private PackageOffer next;

    public ProductImagePresenter(QrCodeView view) {
        this.view = view;
    }

    @Override
    public void reset() {
        // Passes current as it stands, so the view gets null until showInfo has stored an offer.
        view.showQrCodeFor(current);
    }

    @Override
    public void showInfo(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public void bindInfo(Serializable value) {
        if (value instanceof PackageOffer) {
            this.next = (PackageOffer) value;
        }
    }

    @Override
    public PackageOffer getCard() {
        return next;
    }

    @Override
    public PackageOffer getOtherCard() {
        return current;
    }

    @Override
    public void showLabel(Context context, String label) {
        // AsyncTask.execute keeps the blocking Glide get() off the calling thread, which means the
        // view is called from that background thread.
        AsyncTask.execute(() -> loadImage(context, label));
    }

    // Loads the image synchronously at 360x413; runs on a background thread
    private void loadImage(Context context, String label) {
        Bitmap image;
        try {
            image = (Bitmap) Glide.with(context).asBitmap().load(label).submit(360, 413).get();
        } catch (Exception e) {
            e.printStackTrace();
            image = null;
        }
        if (image != null) {
            view.showQrCode(image);
        }
    }
}
