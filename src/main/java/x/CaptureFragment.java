package x;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * The picture capture of the SDK's media plugin: hands the capture to the device's camera app,
 * writing to the "uri" argument, and ends its activity with the camera's result.
 */
public class CaptureFragment extends Fragment {
    private static final int REQUEST_CAPTURE = 1;

    public static CaptureFragment withArguments() {
        return new CaptureFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = getArguments() != null ? (Uri) getArguments().getParcelable("uri") : null;
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, REQUEST_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAPTURE) {
            Activity activity = getActivity();
            activity.setResult(resultCode == Activity.RESULT_OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            activity.finish();
        }
    }
}
