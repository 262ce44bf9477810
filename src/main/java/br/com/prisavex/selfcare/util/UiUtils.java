/*
 * Static UI helpers shared across screens. Image picking runs from a content URI through a
 * bounds-only decode, a power-of-two downsample and JPEG compression to a Base64 string. One
 * LoadingDialog is tracked in a static field, so show and dismiss calls act on whichever dialog
 * was shown last, and the last looping Animation started is kept in a second field. Some fade
 * helpers keep their ObjectAnimator in the view's tag; others use the view's ViewPropertyAnimator,
 * whose end callbacks also run on cancel. The notification prompt chains dialogs: allowing calls
 * back, while denying shows a second notice instead.
 */
package br.com.prisavex.selfcare.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.LoadingDialog;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UiUtils {

    /**
     * Holds at most one dialog: showLoadingDialog replaces it and dismissLoadingDialog clears it
     * to null.
     */
    private static LoadingDialog loadingDialog;
    /**
     * Overwritten by each blink or semi-fade start, so it refers only to the latest one;
     * stopAnimation works on the view and does not read this field.
     */
    private static Animation currentAnimation;

    /**
     * The version check short-circuits before isDestroyed, which needs API 17; on older versions
     * this always returns false.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
    }

    public static void shakeView(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_shake));
    }

    /**
     * Returns an empty string when the URI cannot be read. If the bytes are not a decodable image,
     * compressImage returns an empty stream and the result is empty as well. URL_SAFE uses '-' and
     * '_' in place of '+' and '/'; because NO_WRAP is not set, the output still contains line
     * breaks.
     */
    public static String encodeImageToBase64(@NonNull Context context, @NonNull final Uri imageUri) {
        byte[] bytes = readUriBytes(context, imageUri);
        if (bytes != null) {
            ByteArrayOutputStream byteArrayOutputStream = compressImage(bytes);

            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.URL_SAFE);
        } else {
            return "";

        }
    }

    private static ByteArrayOutputStream compressImage(byte[] bytes) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: the decoder fills outWidth and outHeight, allocates no pixels and
        // returns null.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // Target bounds for the downsample. The decoded bitmap can stay larger than these, because
        // only power-of-two steps are taken.
        final int REQWIDTH = 612;
        final int REQHEIGHT = 816;


        // Must be reset here, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, REQWIDTH, REQHEIGHT);


        Bitmap inputBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is null when the bytes are not an image the decoder understands; the stream
        // is then returned empty.
        if (inputBitmap != null) {
            // Always encodes as JPEG at quality 60 whatever the source format, so any transparency
            // is lost.
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return stream;
    }

    /**
     * Doubles the sample size while both halved sides, divided by the current size, still reach
     * the request, so each doubling keeps both decoded sides at or above the request. Example: a
     * 4000x3000 image against 612x816 gives halves 2000 and 1500. At size 1 both checks pass, so
     * it becomes 2. At 2, 1500/2 = 750 is below 816, so it stops and the image decodes at about
     * 2000x1500. An image that already fits within 612x816 keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns null when the resolver yields no stream or reading throws an IOException; otherwise
     * the whole content is read into memory at once.
     */
    private static byte[] readUriBytes(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                return com.google.android.gms.common.util.IOUtils.readInputStreamFully(stream);
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    public static void grantUriPermissionToActivities(Intent intent, Context context, Uri uri) {
        // Explicit grants happen only on API 19 and below; on newer versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // Every package with an activity able to handle the intent gets read and write access,
            // because the receiving one is not known here.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }

    /**
     * Counterpart of grantUriPermissionToActivities with the same version gate; it revokes the
     * read and write grants on the URI.
     */
    public static void revokeUriPermissions(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            context.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Creates an empty .jpg whose name starts with JPEG_ and a timestamp, in the app's external
     * pictures directory; createTempFile appends a unique part to the name. Returns null if
     * creation throws. If the directory is unavailable (null), createTempFile falls back to the
     * system temp directory.
     */
    public static File createImageFile(Context context) {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,   /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            // Error occurred while creating the File
        }

        return image;
    }


    /**
     * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when it
     * is missing, and the height is then 0.
     */
    static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels; returns 0 when the theme does not
     * define it.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        return 0;
    }

    /**
     * With an indefinite duration, the snackbar stays until it is dismissed or replaced.
     */
    public static void showSnackbarWithAction(View view, String text, String actionName, View.OnClickListener listener) {
        Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).setAction(actionName, listener).show();
    }

    /**
     * Same as showSnackbarWithAction, but with a caller-given duration and the message allowed up
     * to five lines before it is cut.
     */
    public static void showSnackbarWithActionAndDuration(View view, String text, String actionName, View.OnClickListener listener, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration).setAction(actionName, listener);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);

        snackbar.show();
    }

    public static void showSnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).show();
    }

    /**
     * DENSITY_DEFAULT is 160 dpi, so the factor is densityDpi/160: at 480 dpi, 16 dp gives 16 x 3
     * = 48 px.
     */
    public static float dpToPx(final float dp, final Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Inverse of dpToPx: at 480 dpi, 48 px gives 16 dp.
     */
    static float pxToDp(final float px, final Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * asDp false means the value is already in pixels; the dp result is truncated by the cast.
     * Only the layout params are changed, so the view must already have params, and with no
     * requestLayout call here the new width shows at the next layout pass.
     */
    public static void setWidthInDp(final View view, final int widthInDp, final Context context, final boolean asDp) {
        int widthInPx = widthInDp;
        if (asDp) {
            widthInPx = (int) dpToPx(widthInDp, context);
        }
        view.getLayoutParams().width = widthInPx;
    }

    /**
     * Applies the same value to all four sides; as in setWidthInDp, asDp false means the value is
     * in pixels.
     */
    public static void setPaddingInDp(final View view, final int paddingInDp, final Context context, final boolean asDp) {
        int widthInPx = paddingInDp;
        if (asDp) {
            widthInPx = (int) dpToPx(paddingInDp, context);
        }
        view.setPadding(widthInPx, widthInPx, widthInPx, widthInPx);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is hidden explicitly; the token comes from the
     * view's application window.
     */
    public static void showKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Toggles the keyboard: shows it if hidden, hides it if shown.
     */
    public static void toggleKeyboard(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }

        // Hides only when the configuration reports keyboardHidden as KEYBOARDHIDDEN_NO; in any
        // other state the call does nothing.
        int keyboardAvailable = Configuration.KEYBOARDHIDDEN_NO;

        Configuration config = context.getResources().getConfiguration();

        if (config.keyboardHidden == keyboardAvailable)
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The focused view supplies the window token; with no activity or no focused view, nothing
     * happens.
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void showLoadingDialog(final Context context) {
        // An older dialog that is still showing is dismissed first; one that is no longer showing
        // is dropped without a dismiss call.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            dismissLoadingDialog();
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }


    /**
     * Does nothing when no dialog is tracked, so a second call after the first has no effect.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached; it is caught, and the field is cleared either way so the next show starts
            // fresh.
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                f.a.AppLog.a(e, "Dismiss crash");
            }
            loadingDialog = null;
        }
    }

    /**
     * Returns null when the activity, window, decor view or root view is missing, or when no view
     * has that id; the lookup starts from the decor view's root.
     */
    public static ScrollView findScrollView(Activity activity, @IdRes int id) {
        ScrollView scrollView = null;

        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View view = window.getDecorView();
                if (view != null) {
                    View rootView = view.getRootView();
                    if (rootView != null) {
                        scrollView = rootView.findViewById(id);
                    }
                }
            }
        }

        return scrollView;
    }

    /**
     * Animates translationY over 300 ms with ease-in-out. Animator.cancel calls onAnimationEnd
     * after onAnimationCancel, so the finish listener also runs when the slide is cancelled. The
     * listener stays on the view's ViewPropertyAnimator for later animate() calls until another
     * listener replaces it.
     */
    public static void slideTranslationY(ViewGroup viewGroup, float translationY, final AnimationFinishListener animationFinishListener) {
        viewGroup.animate()
                .translationY(translationY)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animationFinishListener != null) {
                            animationFinishListener.onAnimationFinish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        //intentionally blank
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        //intentionally blank
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        //intentionally blank
                    }
                })
                .start();
    }

    /**
     * Despite the name, it animates toward any visibility, with a 400 ms default; see
     * setVisibilityAnimated.
     */
    public static void fadeIn(final View viewToAnimate, final int visibility) {
        setVisibilityAnimated(viewToAnimate, visibility, 400, null);
    }

    public static void fadeInWithDuration(final View viewToAnimate, final int visibility, final int duration) {
        setVisibilityAnimated(viewToAnimate, visibility, duration, null);
    }

    public static void fadeInWithListener(final View viewToAnimate, final int visibility, final AnimationEndListener listener) {
        setVisibilityAnimated(viewToAnimate, visibility, 400, listener);
    }

    /**
     * The view's tag holds the running ObjectAnimator, so the tag must be null or an
     * ObjectAnimator, or the cast throws. A running fade-out is cancelled first; its end listener
     * runs on cancel and sets the view GONE with alpha 1, so the check below then fades in from 0.
     * A view that is already visible is left as it is.
     */
    public static void fadeInAnimated(final View viewToAnimate, final int duration) {
        ObjectAnimator currentAnimator = (ObjectAnimator) viewToAnimate.getTag();

        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        if (viewToAnimate.getVisibility() != View.VISIBLE) {
            viewToAnimate.setAlpha(0f);
            viewToAnimate.setVisibility(View.VISIBLE);

            currentAnimator = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 1f).setDuration(duration);

            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });

            currentAnimator.start();

            // Stored so the next fadeInAnimated or fadeOutAnimated call on this view can cancel
            // it.
            viewToAnimate.setTag(currentAnimator);
        }
    }


    /**
     * Cancelling a fade-in midway leaves the view visible at partial alpha; alpha is then reset to
     * 1 and faded to 0. A view that is not VISIBLE is left unchanged.
     */
    public static void fadeOutAnimated(final View viewToAnimate, final int duration) {
        ObjectAnimator currentAnimator = (ObjectAnimator) viewToAnimate.getTag();

        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        if (viewToAnimate.getVisibility() == View.VISIBLE) {
            viewToAnimate.setAlpha(1f);

            currentAnimator = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 0f).setDuration(duration);

            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hiding the view and then restoring alpha to 1 means a later plain
                    // setVisibility(VISIBLE) shows it fully opaque.
                    viewToAnimate.setVisibility(View.GONE);

                    viewToAnimate.setAlpha(1f);
                }
            });

            currentAnimator.start();

            viewToAnimate.setTag(currentAnimator);
        }
    }

    /**
     * Does nothing for a null view or one already at the target visibility. VISIBLE starts from
     * alpha 0 and fades to 1. Any other target fades the still-shown view to 0 and applies the
     * visibility only at the end, leaving alpha at 0, so showing the view again should go through
     * this method. ViewPropertyAnimator starts by itself on the next frame. The end callback also
     * runs on cancel, so a cancelled fade still sets the target visibility.
     */
    public static void setVisibilityAnimated(final View viewToAnimate, final int visibility, final int duration, final AnimationEndListener listener) {
        if (viewToAnimate != null && visibility != viewToAnimate.getVisibility()) {
            float endAlpha = 0.0f;

            if (visibility == View.VISIBLE) {
                viewToAnimate.setAlpha(0.0f);
                viewToAnimate.setVisibility(View.VISIBLE);
                endAlpha = 1.0f;
            }

            viewToAnimate
                    .animate()
                    .alpha(endAlpha)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The caller's listener runs before the final visibility is set.
                            if (listener != null) {
                                listener.onAnimationEnd(animation);
                            }
                            viewToAnimate.setVisibility(visibility);
                        }
                    });
        }
    }

    /**
     * Two 200 ms steps in sequence: fadeOut goes to alpha 0 and then GONE, and only then does
     * fadeIn go to 1, about 400 ms in all. fadeIn is made VISIBLE at alpha 0 up front, so it takes
     * layout space during the first step; fadeOut keeps alpha 0 afterwards.
     */
    public static void crossFade(final View fadeOut, final View fadeIn) {
        fadeIn.setAlpha(0f);
        fadeIn.setVisibility(View.VISIBLE);

        fadeOut.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fadeOut.setVisibility(View.GONE);

                        // Starting the second step inside the first step's end callback is what
                        // makes the two steps run one after the other rather than overlapping.
                        fadeIn.animate()
                                .alpha(1f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                    }
                                });
                    }
                });
    }


    /**
     * The custom_dialog_sky layout must contain the neutral button, title and message ids; the
     * title text is fixed in code.
     */
    public static void showBrowserErrorDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_sky);

        Button buttonNeutral = dialog.findViewById(R.id.dialogButtonNeutral);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.message);


        title.setText("Ops!");
        message.setText(context.getString(R.string.install_browser));

        buttonNeutral.setText(context.getString(R.string.close));
        // cancel() runs any cancel listener and then dismisses the dialog.
        buttonNeutral.setOnClickListener((View v) -> dismissDialog(dialog, v));


        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }


    /**
     * Allow dismisses the dialog and calls the listener; Deny dismisses it and shows a second
     * notice without calling the listener. Back or an outside touch cancels the dialog, which is
     * cancelable by default, and neither handler runs.
     */
    public static void askNotificationPermission(Context context, final PermissionGrantedListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompactDialog);

        builder.setTitle(R.string.label_remember);
        builder.setMessage(R.string.message_allow_send_notifications);

        builder.setPositiveButton(R.string.label_allow, (dialog, which) -> onNotificationAllowed(listener, dialog, which));

        builder.setNegativeButton(R.string.label_deny, (dialog, which) -> onNotificationDenied(context, dialog, which));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private static void onNotificationAllowed(final PermissionGrantedListener listener,
                                              final DialogInterface dialog, final int which) {
        dialog.dismiss();

        if (listener != null) {
            listener.onPermissionGranted();
        }
    }

    private static void onNotificationDenied(final Context context, final DialogInterface dialog, final int which) {
        dialog.dismiss();

        showNotificationsDisabledDialog(context);
    }

    private static void showNotificationsDisabledDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompactDialog);

        builder.setMessage(R.string.message_you_wont_receive_notification)
                .setPositiveButton(R.string.ok_undestand, (dialog, id) -> dismissDialogOnClick(dialog, id));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private static void dismissDialogOnClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }

    /**
     * Each call loads a fresh animation, so every view gets its own instance. REVERSE with
     * INFINITE repeats alternates fading out and back in until stopAnimation clears it.
     */
    public static void startBlinking(Context context, View view) {
        currentAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_long);
        currentAnimation.setRepeatCount(Animation.INFINITE);
        currentAnimation.setRepeatMode(Animation.REVERSE);

        // A start offset drawn by ErrorClassifier.randomLong with bounds 1 and 1199 ms staggers
        // views that were started at the same moment.
        long randomOffset = ErrorClassifier.randomLong(1L, 1199L);
        currentAnimation.setStartOffset(randomOffset);

        view.startAnimation(currentAnimation);
    }

    /**
     * clearAnimation stops view Animations such as the blink, semi-fade and shake.
     * animate().cancel stops ViewPropertyAnimator work, and those end callbacks then run.
     * ObjectAnimators kept in the tag by fadeInAnimated and fadeOutAnimated are not touched.
     */
    public static void stopAnimation(View view) {
        view.clearAnimation();

        if (isIcsOrLater()) {
            view.animate().cancel();
        }
    }

    private static boolean isIcsOrLater() {
        // True on any device at API 14 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Like startBlinking, but uses the semi_fade_out_medium animation and a caller-given start
     * offset in milliseconds instead of a random one.
     */
    public static void startSemiFade(final Context context, final View view, final int delay) {
        currentAnimation = AnimationUtils.loadAnimation(context, R.anim.semi_fade_out_medium);
        currentAnimation.setRepeatCount(Animation.INFINITE);
        currentAnimation.setRepeatMode(Animation.REVERSE);
        currentAnimation.setStartOffset(delay);
        view.startAnimation(currentAnimation);
    }

    /**
     * Called from slideTranslationY's end callback, which also fires on cancel.
     */
    public interface AnimationFinishListener {
        void onAnimationFinish();
    }

    /**
     * Receives the animator when setVisibilityAnimated finishes, before the target visibility is
     * applied.
     */
    public interface AnimationEndListener {
        void onAnimationEnd(Animator animation);
    }

    /**
     * Called only when the user taps Allow in askNotificationPermission.
     */
    public interface PermissionGrantedListener {
        void onPermissionGranted();
    }

}
