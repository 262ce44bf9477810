/*
 * Runs the flow for reporting a payment by picking or photographing a receipt image and sharing it
 * by email. A tap on the camera button checks a stored send timestamp. Within five days of the
 * last send, a yes/no dialog asks before continuing; otherwise the flow goes straight to a warning
 * dialog. That dialog's confirm opens a gallery/camera chooser and its cancel offers a return to
 * the home tabs. Runtime permissions are requested on Android M and above, the chosen image ends
 * up in photoUri, and it is previewed and then attached to an ACTION_SEND chooser. An EventBus
 * event that marks the email as sent stores the timestamp that later taps read.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.event.InvoiceEmailSentEvent;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InformPaymentFragment extends BaseFragment {

    /**
     * Request codes for the two permission requests; onRequestPermissionsResult tells them apart
     * by these values, so they must differ.
     */
    private final int CAMERA_PERMISSION_REQUEST = 123;
    private final int GALLERY_PERMISSION_REQUEST = 124;

    @BindView(R.id.open_camera_button)
    TextView openCameraButton;
    private BaseFragment.FragmentCallback host;

    /**
     * onActivityResult uses this value to recognise gallery results, while camera launches use the
     * literal 1888, so the two sources never share a code.
     */
    private int galleryRequestCode = 1;

    /**
     * Created in onCreateView; isResendBlocked and didSentInvoiceEmail read and write the
     * "inform_sent" key through it, so both need the view to have been created first.
     */
    private AppPreferences preferences;

    private boolean sendPending = false;
    // Time after the last sent receipt during which a new send asks for confirmation first.
    private long RESEND_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(5);
    /**
     * Supplies the current profile whose customer name and CPF go into the email body.
     */
    private SessionSettings interactor;

    /**
     * Built once and reused by every camera launch; with no EXTRA_OUTPUT set, the camera app
     * returns only a small thumbnail bitmap in the "data" extra, which is what onActivityResult
     * reads.
     */
    final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    /**
     * Passed to the activity's startActivityForResult rather than the fragment's, so the share
     * result comes back to the activity, not to this fragment's onActivityResult.
     */
    public static int SHARE_REQUEST_CODE = 234;
    /**
     * Holds the image to attach: a file URI for a saved camera photo (null if saving failed) or
     * the content URI from the gallery.
     */
    Uri photoUri;

    public InformPaymentFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inform_payment, container, false);
        // Throws ClassCastException if the hosting activity does not implement FragmentCallback;
        // the callback is used when an image pick is cancelled.
        host = (BaseFragment.FragmentCallback) getActivity();

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // recreated view from failing here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        ButterKnife.bind(this, view);

        // Rebuilt on every view creation, backed by the same shared preferences each time.
        preferences = new SharedPreferencesStore(getContext());
        interactor = new SessionStorage(preferences);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Registration is tied to the view's lifetime, so sent-email events are not delivered once
        // the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick(R.id.open_camera_button)
    public void openCamera() {

        // Not blocked means no send in the last interval, so the warning dialog opens without
        // asking about resending.
        if (!isResendBlocked()) {

            showOvercomeDialog();

        } else {
            showResendDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseActivity)getActivity()).getAnalytics().trackInformPayment();

        setToolbarTitle("Informar pagamento");

    }

    public boolean isResendBlocked() {

        // 0 is the marker for no recorded send.
        long sent_time = preferences.getLong("inform_sent", 0);

        if (sent_time != 0) {

            // Example: a send stored at T with the interval of 432,000,000 ms; a tap at
            // T+432,000,000 clears the key and returns false, while a tap one millisecond earlier
            // returns true. Clearing the key makes later calls take the zero path.
            if (System.currentTimeMillis() >= sent_time + RESEND_INTERVAL_MILLIS) {
                preferences.putLong("inform_sent", 0);
                return false;
            }

            return true;
        }

        return false;
    }

    public void showResendDialog() {

        // Showing a dialog on a detached or finishing activity would fail, so nothing is shown
        // then.
        if(getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getContext());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.custom_dialog_generic_yes_no);

            Button confirmButton = (Button) dialog.findViewById(R.id.confirmButton);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView message = (TextView) dialog.findViewById(R.id.custom_confirm_generic_message);

            title.setVisibility(View.GONE);
            message.setText(getContext().getString(R.string.voucher_sent_send_again));

            // Confirming leads into the same warning dialog that an unblocked tap opens.
            confirmButton.setOnClickListener(v -> onResendConfirmed(dialog, v));

            cancelButton.setOnClickListener(v -> onResendCancelled(dialog, v));
            dialog.show();
        }
    }

    private void onResendConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        showOvercomeDialog();
    }

    private static void onResendCancelled(Dialog dialog, View v) {
        dialog.cancel();
    }

    public void showOvercomeDialog() {

        if(getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.custom_dialog_generic_yes_no);

            Button confirmButton = (Button) dialog.findViewById(R.id.confirmButton);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView message = (TextView) dialog.findViewById(R.id.custom_confirm_generic_message);

            String title_warning = getContext().getResources().getString(R.string.title_warning);
            String message_payment = getContext().getResources().getString(R.string.message_payment_overcome);

            title.setText(title_warning);
            message.setText(message_payment);

            // Confirm moves on to choosing the image source, and the chooser closes this dialog
            // itself.
            confirmButton.setOnClickListener(view -> showPhotoSourceChooser(dialog, view));
            cancelButton.setOnClickListener(view -> onOvercomeCancelClick(dialog, view));

            dialog.show();
        }
    }

    private void showPhotoSourceChooser(Dialog dialog, View view) {

        // The warning dialog is closed before the guard, so it goes away even when no chooser can
        // be shown.
        dialog.cancel();

        if(getActivity() != null && !getActivity().isFinishing()) {
            // The item order fixes the indices in dismissDialog: 0 is the gallery and 1 is the
            // camera.
            String[] items = new String[]{"Galeria", "Câmera"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Escolher foto da:");
            builder.setItems(items, (dialog1, which) -> dismissDialog(dialog1, which));

            builder.show();
        }
    }

    /**
     * Handles the selected chooser index. Below Android M, permissions are granted at install, so
     * the gallery or camera is launched directly.
     */
    private void dismissDialog(DialogInterface dialog1, int which) {

        if (which == 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (isReadStoragePermissionDenied()) {

                    // If the user grants the permission, onRequestPermissionsResult opens the
                    // gallery.
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_PERMISSION_REQUEST);
                } else {

                    openGalleryChooser();
                }
            } else {

                openGalleryChooser();
            }

        } else if (which == 1) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // All three permissions are requested if any one of them is missing, and
                // onRequestPermissionsResult launches the camera only when every requested
                // permission comes back granted.
                if (isCameraPermissionDenied() || isReadStoragePermissionDenied() || isWriteStoragePermissionDenied())

                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, CAMERA_PERMISSION_REQUEST);
                else {
                    startActivityForResult(captureIntent, 1888);
                }

            } else {

                startActivityForResult(captureIntent, 1888);
            }
        }
    }

    private void onOvercomeCancelClick(Dialog dialog, View view) {
        // Hands the warning dialog over so it is closed only once the go-home dialog can actually
        // be shown.
        showGoHomeDialog(dialog);
    }

    private void openGalleryChooser() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // The chooser lets the user pick which app supplies an image of any type.
        startActivityForResult(Intent.createChooser(intent, "Escolha o aplicativo"), galleryRequestCode);
    }

    public void showGoHomeDialog(Dialog overcomeDialog) {

        if(getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.custom_dialog_generic_go_home);

            Button goHomeButton = (Button) dialog.findViewById(R.id.goHomeButton);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView message = (TextView) dialog.findViewById(R.id.custom_confirm_generic_message);

            String message_go_home = getContext().getResources().getString(R.string.message_info_payment_home);

            // The warning dialog is closed inside the guard, so it stays open if the activity is
            // finishing.
            overcomeDialog.cancel();
            title.setVisibility(View.GONE);
            message.setText(message_go_home);
            dialog.show();

            goHomeButton.setOnClickListener(v -> onGoHomeClick(dialog, v));
        }
    }

    private void onGoHomeClick(Dialog dialog, View v) {
        // Goes to the app's tab screen, leaving this payment flow.
        startActivity(App.getTabIntent(getContext()));
        dialog.dismiss();
    }

    /**
     * These checks run only on paths guarded by SDK_INT >= M.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isCameraPermissionDenied() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isReadStoragePermissionDenied() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isWriteStoragePermissionDenied() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Starts as true and becomes false on any denied entry, so an empty grantResults array
        // also counts as granted.
        boolean permissionGranted = true;

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }

        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST:
                if (permissionGranted) {
                    startActivityForResult(captureIntent, 1888);
                }
                break;
            case GALLERY_PERMISSION_REQUEST:
                if (permissionGranted) {
                    openGalleryChooser();
                }
                break;
            default:
                // Codes this fragment did not issue go to the base implementation.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than cancel builds the preview dialog. A cancel asks the host to swap
        // in a fresh instance of this fragment.
        if (resultCode != Activity.RESULT_CANCELED) {

            final Dialog dialog = new Dialog(getContext());
            Bitmap photo = null;

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.custom_dialog_inform_payment);

            ImageView receiptImage = (ImageView) dialog.findViewById(R.id.receipt_image);
            Button buttonRepeatPictureButton = (Button) dialog.findViewById(R.id.buttonRepeatPicture);
            Button sendPictureButton = (Button) dialog.findViewById(R.id.buttonSendPicture);

            // Camera path: the thumbnail is saved to a file so it has a URI that can be shared,
            // then previewed.
            if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {
                photo = (Bitmap) data.getExtras().get("data");
                saveBitmapToFile(photo);
                receiptImage.setImageBitmap(photo);
                dialog.show();
            }

            // Gallery path: the image is accepted only if an Intent with a URI came back, and
            // Glide loads it into the preview.
            if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {

                photoUri = data.getData();

                Glide.with(getContext()).load(photoUri).into(receiptImage);
                dialog.show();
            }

            // The listeners are attached even when neither branch showed the dialog, for example
            // an OK result with an unknown code.
            buttonRepeatPictureButton.setOnClickListener(v -> onRetakeClick(dialog, v));
            sendPictureButton.setOnClickListener(v -> onSendReceiptClick(dialog, v));
        } else {

            host.onFragmentChanged(new InformPaymentFragment(), false);
        }
    }

    private void onRetakeClick(Dialog dialog, View v) {

        // Retake hides the preview and restarts at the warning dialog, so the user chooses a
        // source again.
        dialog.hide();

        showOvercomeDialog();
    }

    private void onSendReceiptClick(Dialog dialog, View v) {
        // The preview is hidden before sharing; the send itself is recorded only when the sent
        // event arrives.
        dialog.hide();

        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).getAnalytics().trackSendReceipt();

            sendReceiptByEmail();
        }
    }

    /**
     * Builds the email from resources and the current profile, with the customer name and
     * formatted CPF as the body and photoUri as the attachment. Requires a current profile with a
     * customer.
     */
    private void sendReceiptByEmail() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        String customer = getString(R.string.customer);
        String customerName = interactor.getCurrentProfile().getCustomer().getName();
        String document = getString(R.string.document);

        String documentValue = FormatUtils.formatCpf(interactor.getCurrentProfile().getCpf());

        // The type is always image/png, even for gallery images in other formats.
        shareIntent.setType("image/png");

        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_invoice_image)});
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, customer + " " + customerName + "\n" + document + " " + documentValue);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

        try {
            // Nothing is started when the activity is gone or finishing.
            if (getActivity() != null && !getActivity().isFinishing())
                getActivity().startActivityForResult(Intent.createChooser(shareIntent, ""), SHARE_REQUEST_CODE);

        } catch (android.content.ActivityNotFoundException ex) {
            // Shown when no app can handle the share intent.
            Toast.makeText(getActivity(), getResources().getString(R.string.email_not_configured), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example: nextInt(10000) yields 0 to 9999, so a draw of 42 gives "ZapperFullImage-42.png" at
     * the external storage root. A file already using that name is deleted and replaced.
     */
    private void saveBitmapToFile(Bitmap bmp) {

        File file;
        Random rdn = new Random();

        String path = Environment.getExternalStorageDirectory().toString();
        OutputStream outputStream = null;
        File directory = new File(path);
        directory.mkdirs();

        String fileName = "ZapperFullImage-" + rdn.nextInt(10000) + ".png";

        file = new File(directory, fileName);

        // photoUri is set before writing so that a failed write can reset it to null below.
        photoUri = Uri.fromFile(file);

        if (file.exists()) file.delete();
        try {
            outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            photoUri = null;
        }
    }

    @Subscribe
    public void didSentInvoiceEmail(InvoiceEmailSentEvent event) {

        long time = System.currentTimeMillis();

        preferences.putLong("inform_sent", time);

        Toast.makeText(getActivity(), getString(R.string.email_send_successful), Toast.LENGTH_SHORT).show();

        showReceiptSentDialog();
    }

    private void showReceiptSentDialog() {

        Dialog dialog = new Dialog(getContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog_receipt_sent);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
        dialogButton.setOnClickListener(v -> onReceiptSentHomeClick(dialog, v));

        dialog.show();
    }

    private void onReceiptSentHomeClick(Dialog dialog, View v) {
        // Same destination as the go-home dialog: the app's tab screen.
        startActivity(App.getTabIntent(getContext()));
        dialog.dismiss();
    }

    @Override
    protected void openAction(AppComponent component) {

    }
}
