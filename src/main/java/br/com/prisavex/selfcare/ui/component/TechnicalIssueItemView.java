/*
 * A list row that shows a title taken from its tag, holds an integer code read from XML
 * attributes, and has a sending state with a progress bar that fills over a delay. The constructor
 * inflates the row layout into this view and reads the code. onFinishInflate then binds the child
 * views with ButterKnife and sets the title, so the view fields are null before that. showSending
 * resumes the fill from a saved start time; when the fill ends without cancelAnimation, the
 * listener gets onSendComplete and the sending widgets are hidden. setEnabled is overridden to
 * restyle the row and keep its own flag.
 */
package br.com.prisavex.selfcare.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ViewIds;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TechnicalIssueItemView extends LinearLayout {
    /**
     * Read from the first attribute of the styleable; 0 when absent.
     */
    private int code;
    private ObjectAnimator animator;
    private ProgressListener progressListener;
    /**
     * Set by cancelAnimation; onAnimationEnd also fires when an animator is cancelled, so this
     * flag tells it to skip completion.
     */
    private boolean cancelled;
    /**
     * Backs isEnabled on its own, since the overridden setEnabled never passes the state to
     * LinearLayout.
     */
    private boolean itemEnabled;

    public interface ProgressListener {
        void onSendComplete(String title, int code);
    }

    @BindView(R.id.titleTechnicalIssueTextView) TextView itemTitle;
    @BindView(R.id.txtSending) TextView sendingText;
    @BindView(R.id.imgArrow) ImageView arrowImage;
    @BindView(R.id.technicalIssueProgressBar) ProgressBar progressBar;
    @BindView(R.id.mainContainer) RelativeLayout mainContainer;

    public TechnicalIssueItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation attaches the layout's views to this view before the attributes are read.
        inflateLayout(context);
        readAttributes(context, attrs);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_technical_issue_item, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        initTitle();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                ViewIds.StyleableIds.TechnicalIssueItemView, 0, 0);

        try {
            // Index 0 is the first attribute in the StyleableIds.TechnicalIssueItemView array.
            code = attributes.getInt(0, 0);

        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            attributes.recycle();
        }
    }

    private void initTitle() {
        itemEnabled = true;
        // Requires a tag on the view, such as android:tag in XML; a null tag makes toString throw.
        itemTitle.setText(getTag().toString());
    }

    @Override
    public void setEnabled(boolean enabled) {
        itemEnabled = enabled;

        if (enabled) {
            mainContainer.setEnabled(true);
            mainContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
            arrowImage.clearColorFilter();
            itemTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
        } else {
            mainContainer.setClickable(false);
            mainContainer.setEnabled(false);
            mainContainer.setBackgroundColor(Color.parseColor("#f6f9fd"));
            arrowImage.setColorFilter(Color.parseColor("#D0D2D4"));
            itemTitle.setTextColor(Color.parseColor("#D0D2D4"));
        }
    }

    @Override
    public boolean isEnabled() {
        return itemEnabled;
    }

    public int getCode() {
        return code;
    }

    public void showSending(long savedAt, long delay) {

        sendingText.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        itemTitle.setTextColor(Color.parseColor("#8a000000"));

        // Passes the time already elapsed since savedAt, so a send that began earlier resumes
        // partway instead of restarting.
        animateProgress(System.currentTimeMillis() - savedAt, delay);
    }

    public void hideSending() {
        sendingText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    private void animateProgress(long elapsedTime, long duration) {
        // If the delay has already passed, nothing animates and no completion is reported; the
        // sending widgets stay visible.
        long totalDuration = duration - elapsedTime;
        if (totalDuration > 0) {

            // Progress uses a 0 to 1000 scale: with a 10000 ms delay and 2500 ms elapsed, it
            // starts at 250 and runs to 1000 over the remaining 7500 ms.
            int progressBarValue = (int)((elapsedTime * 1000)/duration);
            // Animates the bar through its progress property; the bar fills completely only if its
            // max is 1000.
            animator = ObjectAnimator.ofInt(progressBar, "progress", progressBarValue, 1000);
            animator.setDuration(totalDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!cancelled) {
                        if (progressListener != null) {
                            progressListener.onSendComplete(getTag().toString(), getCode());
                        }
                        hideSending();
                    }
                }
            });
            // Reset before start so a cancel from an earlier run does not suppress this one.
            cancelled = false;
            animator.start();
        }
    }

    public void cancelAnimation() {
        // Does nothing before the first animation, and the sending widgets are left as they are.
        if (animator != null) {
            cancelled = true;
            animator.cancel();
        }
    }
}
