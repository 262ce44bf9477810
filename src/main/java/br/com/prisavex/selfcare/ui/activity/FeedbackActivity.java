/*
 * Shows a feedback page through a FeedbackFragment placed in a single frame container. Callers
 * start it through one of the three static helpers, which put a title, a URL and a mode into the
 * intent. onCreate reads these back, hands the URL and title to the fragment and sends one
 * analytics screen chosen by the mode. The view binding made in onCreate is released in onDestroy.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.FeedbackFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment.FragmentCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity de avaliação do app ou da Sky.
 * Recebe a URL e o título via extras e os repassa ao FeedbackFragment.
 */

public class FeedbackActivity extends BaseActivity implements FragmentCallback {

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Opens a caller-supplied URL with the app feedback title in app mode; unlike the two rate
     * helpers below, it adds no new-task flag.
     */
    public static void openFeedbackWithUrl(Context context, String voCUrl) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("TITLE_PARAM", context.getString(R.string.feedback_app));
        intent.putExtra("URL_PARAM", voCUrl);
        intent.putExtra("MODE_PARAM", "app");
        context.startActivity(intent);
    }

    /**
     * Starts the app rating page; FLAG_ACTIVITY_NEW_TASK lets it be called from a non-activity
     * context such as the application.
     */
    public static void openRateApp(Context context) {
        Intent i = new Intent(context, FeedbackActivity.class);
        i.putExtra("TITLE_PARAM", context.getString(R.string.feedback_app));
        // The rating page is served at the base URL of the setting selfcare.api.url, as the API module's.
        i.putExtra("URL_PARAM", System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + context.getString(R.string.url_avalie_app));
        i.putExtra("MODE_PARAM", "app");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Works like openRateApp but uses the Sky title, the url_avalie_sky path and mode sky, which
     * onCreate uses to pick the Sky analytics screen.
     */
    public static void openRateSky(Context context) {
        Intent i = new Intent(context, FeedbackActivity.class);
        i.putExtra("TITLE_PARAM", context.getString(R.string.feedback_sky));
        // The rating page is served at the base URL of the setting selfcare.api.url, as the API module's.
        i.putExtra("URL_PARAM", System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + context.getString(R.string.url_avalie_sky));
        i.putExtra("MODE_PARAM", "sky");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        unbinder = ButterKnife.bind(this);

        // Without extras, nothing is added to the container and no analytics screen is sent, but
        // the action bar is still set up below.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            Fragment fragment = FeedbackFragment.newInstance
                    (params.getString("URL_PARAM"),
                            params.getString("TITLE_PARAM"));
            onFragmentChanged(fragment, false);

            // Any mode other than exactly sky, including app, a missing value or null, sends the
            // rate-this-app screen.
            if ("sky".equals(params.getString("MODE_PARAM")))
                App.getAppComponent(this).getAnalytics().screen(R.string.gtm_rate_sky_screen).send();
            else
                App.getAppComponent(this).getAnalytics().screen(R.string.gtm_rate_this_app_screen).send();

        }

        // The action bar can be null, hence the check; enabling home-as-up shows the arrow that
        // onOptionsItemSelected handles.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(flContainer.getId(), fragment, addToBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the activity outright rather than popping fragments, and the item
        // still goes on to the base handler.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the binding clears flContainer; unbind throws if it has already been called.
        unbinder.unbind();
    }

    /**
     * Overridden with an empty body, so nothing runs here for the upgrade banner.
     */
    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
    }

}
