/*
 * Shows a camera preview. On a shutter tap it saves the captured JPEG in the app's files directory
 * and returns its Uri to the caller under "uriFile". The preview runs only between onResume and
 * onPause. Each capture ends the activity, whether or not the file could be written.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraView;

import java.io.FileOutputStream;
import java.io.IOException;

public class SmartCardReaderActivity extends BaseActivity {

    @BindView(R.id.ic_camera_shutter)
    ImageView cameraShutterButton;

    @BindView(R.id.camera)
    CameraView camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_technical_issues_skycard_reader);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_close)
    public void onBackButton() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera restarts on every resume and is stopped in onPause before super.onPause runs.
        camera.start();
    }

    @Override
    protected void onPause() {
        camera.stop();
        super.onPause();
    }

    @OnClick(R.id.ic_camera_shutter)
    public void takePicture() {
        // These settings are read when the image arrives, to build the file name from the current
        // profile's customer id.
        SessionSettings settings = new SessionStorage(new SharedPreferencesStore(this));

        camera.captureImage(imageFile -> saveCapturedImage(settings, imageFile));
    }

    private void saveCapturedImage(SessionSettings settings, CameraKitImage imageFile) {
        // Seconds since the epoch: 90500 ms gives "90", so customer id 42 gives "42_90.jpg". Two
        // captures in the same second for the same customer share a name, and the second
        // overwrites the first.
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        String fileName = settings.getCurrentProfile().getCustomer().getId() + "_" + timeStamp + ".jpg";

        try {
            FileOutputStream stream = new FileOutputStream(getFilesDir().getCanonicalPath() + "/" + fileName);

            // close runs in finally even when write throws. An error from either one lands in the
            // catch below.
            try {
                stream.write(imageFile.getJpeg());
            } finally {
                stream.close();
            }
            Intent intent = new Intent();
            // getFileStreamPath resolves the same name inside getFilesDir, so the Uri points at
            // the file just written.
            intent.putExtra("uriFile", Uri.fromFile(getFileStreamPath(fileName)));
            setResult(RESULT_OK, intent);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // finish runs in both outcomes, so one tap always closes the camera screen.
        finish();
    }

    /**
     * Nothing is injected; the one dependency, SessionStorage, is built in takePicture.
     */
    @Override
    protected void inject(AppComponent appComponent) {

    }
}
