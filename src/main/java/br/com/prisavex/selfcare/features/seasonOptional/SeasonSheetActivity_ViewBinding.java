/*
 * Looks up the season sheet's views inside a root view, assigns them to SeasonSheetActivity's
 * fields, and routes close button clicks to the activity's close handler. The constructor does all
 * binding in one pass on the UI thread. unbind clears the same view fields and the click listener.
 * It works only once per instance, because it nulls the stored target and throws on a second call.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SeasonSheetActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound, set in the constructor and nulled by unbind, which treats null as a
     * sign that the bindings were already cleared.
     */
    private SeasonSheetActivity target;
    /**
     * Close button kept apart from the activity's field so unbind can still remove its click
     * listener after that field is nulled.
     */
    private View closeButtonView;

    @UiThread
    public SeasonSheetActivity_ViewBinding(SeasonSheetActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is missing from the view tree or the view has
        // another type, naming the quoted field in the message. A layout change therefore fails
        // here rather than later as a null field.
        target.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.anchorlayout = Utils.findRequiredViewAsType(view, R.id.anchorlayout, "field 'anchorlayout'", LinearLayoutCompat.class);
        target.ivBackground = Utils.findRequiredViewAsType(view, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.ivBackgroundTransparent = Utils.findRequiredViewAsType(view, R.id.iv_background_transparent, "field 'ivBackgroundTransparent'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.description_title, "field 'titleTextView'", TextView.class);
        // The close button is first found untyped so the same View can be cast into the field,
        // remembered for unbind, and given the click listener.
        View closeButton = Utils.findRequiredView(view, R.id.close_button, "field 'closeButton' and method 'onClickCloseButton'");
        target.closeButton = Utils.castView(closeButton, R.id.close_button, "field 'closeButton'", ImageButton.class);
        closeButtonView = closeButton;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a double tap closes only once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCloseButton();
            }
        });
        target.mediaCoverImageView = Utils.findRequiredViewAsType(view, R.id.cover_imageview, "field 'mediaCoverImageView'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.progressBarCover = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBarCover'", ProgressBar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_backdrop, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.buttonAction = Utils.findRequiredViewAsType(view, R.id.bt_watch, "field 'buttonAction'", ActionButton.class);
        target.collapsedButtonAction = Utils.findRequiredViewAsType(view, R.id.bt_watch_collapsed, "field 'collapsedButtonAction'", ActionButton.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(view, R.id.description, "field 'txtDescription'", TextView.class);
        target.txtSubDescription = Utils.findRequiredViewAsType(view, R.id.sub_description, "field 'txtSubDescription'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.highlightTitle = Utils.findRequiredViewAsType(view, R.id.highlightTitle, "field 'highlightTitle'", TextView.class);
        target.highlightRecycler = Utils.findRequiredViewAsType(view, R.id.highlightRecycler, "field 'highlightRecycler'", RecyclerView.class);
        // This is a drawable resource rather than a view, loaded through the view's context.
        target.blackDividerDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.black_divider);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and then clearing this.target before resetting the fields makes a second unbind
        // hit the IllegalStateException instead of touching the activity again.
        SeasonSheetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nestedScrollView = null;
        target.anchorlayout = null;
        target.ivBackground = null;
        target.ivBackgroundTransparent = null;
        target.titleTextView = null;
        target.closeButton = null;
        target.mediaCoverImageView = null;
        target.appBarLayout = null;
        target.progressBarCover = null;
        target.collapsingToolbarLayout = null;
        target.buttonAction = null;
        target.collapsedButtonAction = null;
        target.toolbarTitleTextView = null;
        target.txtDescription = null;
        target.txtSubDescription = null;
        target.toolbar = null;
        target.highlightTitle = null;
        target.highlightRecycler = null;

        // Detaching the listener drops the anonymous listener's reference to the activity, which
        // the button would otherwise keep alive.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
