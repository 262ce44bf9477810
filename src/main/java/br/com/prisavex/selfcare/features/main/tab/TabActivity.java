package br.com.prisavex.selfcare.features.main.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.d.a.FragmentController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.engagement.ui.EngagementActivity;
import br.com.prisavex.selfcare.features.home.HomeFragment;
import br.com.prisavex.selfcare.features.kAssistant.KActivity;
import br.com.prisavex.selfcare.features.main.tab.di.DaggerTabComponent;
import br.com.prisavex.selfcare.features.main.tab.di.TabPresenterFactory;
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyFragment;
import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment;
import br.com.prisavex.selfcare.firebase.AccountSyncHelper;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.Banner;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.component.AdvertisementDialog;
import br.com.prisavex.selfcare.ui.fragment.GuideFragment;
import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.workers.PrepaidValidityWorker;
import br.com.prisavex.selfcare.workers.ReadContentDecoderWorker;
import br.com.prisavex.selfcare.workers.ScobWorker;

import java.util.concurrent.TimeUnit;

/**
 * The main screen: a bottom bar of tabs (home, guide, store, play, the assistant and "my" menu), each
 * tab's root fragment in one container, and the navigator that pushes the screens opened from a tab.
 * Its presenter loads the flags that switch the tabs, the popups and the engagement actions; the
 * intents that reach it carry a screen to open ("actionValue"), a deep link action or a link to resolve.
 */
public class TabActivity extends BaseActivity implements TabView {

    // Filled by TabActivityInjector (package access).
    EventTracker analytics;

    ActionFactory actionsHelper;

    TabPresenter presenter;

    private FragmentController navigator;

    private BottomNavigationView bottomNavigation;

    private View progress;

    @IdRes
    private int currentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        bottomNavigation = findViewById(R.id.tab_navigation);
        progress = findViewById(R.id.tab_progress);
        navigator = new FragmentController(getSupportFragmentManager(), R.id.tab_container);

        DaggerTabComponent.builder()
                .setTabModule(new TabPresenterFactory(this))
                .setAppComponent(App.getAppComponent(this))
                .build()
                .inject(this);

        bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);
        bottomNavigation.setOnNavigationItemReselectedListener(item -> navigator.c());

        presenter.start();
        scheduleWorkers();
        if (savedInstanceState == null) {
            // home is already the bar's selected item, so selecting it again would only "reselect" it
            onTabSelected(bottomNavigation.getMenu().findItem(R.id.navigation_home));
            // The popup that the launch screen made due (AdvertisementInteractor.reloadSelections): the server's banner.
            presenter.showError(null);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * The signature switch of "my" menu (MenuMySkyFragment, request 1020) runs the sign-in stepper, which
     * stores the chosen signature and answers as a sign-in does: the menu reloads for it, as after its own
     * sign-in (MenuMySkyFragment.LoginClickListener).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = navigator.getCurrentFragment();
        if (requestCode == 1020 && data != null && data.getBooleanExtra("LOGIN_SUCCESS", false)
                && current instanceof MenuMySkyFragment) {
            ((MenuMySkyFragment) current).presenter.loadMenuItems();
            ((MenuMySkyFragment) current).presenter.checkOnboardingDigitalInvoice();
        }
    }

    /**
     * Each time the main screen comes back to the front: the flags of the tabs, then the presenter's
     * return duties (the rating snackbar, the segment, the pending engagement action and its screen).
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
        presenter.logout();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!navigator.a()) {
            super.onBackPressed();
        }
    }

    /**
     * A screen to open ("actionValue") or a deep link action that the home runs
     * (BUNDLE_BRANCH_IO_ACTION); both come from TabAction, which the launch screen's deep link
     * handler creates.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String actionValue = intent.getStringExtra("actionValue");
        if (actionValue != null) {
            intent.removeExtra("actionValue");
            presenter.openScreen(actionValue);
        } else if (intent.hasExtra("BUNDLE_BRANCH_IO_ACTION")) {
            selectTab(R.id.navigation_home);
            getSupportFragmentManager().executePendingTransactions();
            Fragment current = navigator.getCurrentFragment();
            if (current instanceof TabIntentHandler) {
                ((TabIntentHandler) current).handleIntent(intent);
            }
        }
    }

    /**
     * The daily checks of the signed-in subscriber: prepaid validity (a reminder the day before the
     * recharge runs out), the charge status of the signature, and the decoder's recordings (read on
     * an unmetered network). Work already queued is kept.
     */
    private void scheduleWorkers() {
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        workManager.enqueueUniquePeriodicWork(PrepaidValidityWorker.class.getSimpleName(),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(PrepaidValidityWorker.class, 1, TimeUnit.DAYS).build());
        workManager.enqueueUniquePeriodicWork(ScobWorker.class.getSimpleName(),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ScobWorker.class, 1, TimeUnit.DAYS).build());
        workManager.enqueueUniquePeriodicWork(ReadContentDecoderWorker.class.getSimpleName(),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ReadContentDecoderWorker.class, 1, TimeUnit.DAYS)
                        .setConstraints(new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.UNMETERED)
                                .build())
                        .build());
    }

    private boolean onTabSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_k) {
            // The assistant has a screen of its own; the tab bar keeps the current tab.
            Intent intent = new Intent(this, KActivity.class);
            intent.putExtra("show_start_message", true);
            startActivity(intent);
            return false;
        }
        Fragment root = createTabRoot(id);
        if (root == null) {
            return false;
        }
        currentTab = id;
        navigator.showRoot(root);
        return true;
    }

    private Fragment createTabRoot(@IdRes int id) {
        if (id == R.id.navigation_home) {
            return HomeFragment.Companion.newInstance();
        } else if (id == R.id.navigation_guide) {
            return GuideFragment.newInstance();
        } else if (id == R.id.navigation_store) {
            return PayperviewFragment.newInstance();
        } else if (id == R.id.navigation_play) {
            return new SkyPlayFragment();
        } else if (id == R.id.navigation_my_sky) {
            return new MenuMySkyFragment();
        }
        return null;
    }

    public FragmentController getNavigator() {
        return navigator;
    }

    /**
     * Called when "my" menu becomes visible again: the presenter reloads the flags of the tabs.
     */
    public void resumePresenter() {
        presenter.refresh();
    }

    @IdRes
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public ActionContext createFragment(RemoteConfigManager remoteConfig,
                                        ActionFactory actionFactory,
                                        RemoteConfigRepository remoteConfigSky) {
        return new ActionContextImpl(this, getSupportFragmentManager(), null, null, analytics,
                remoteConfig, actionFactory, remoteConfigSky);
    }

    @Override
    public void showTabItem(Banner banner, boolean disabledTabs) {
        AdvertisementDialog.newInstance(banner, disabledTabs)
                .show(getSupportFragmentManager(), AdvertisementDialog.class.getSimpleName());
    }

    @Override
    public void showAction(BaseAction action) {
        if (action != null) {
            action.execute();
        }
    }

    /**
     * The presenter hands over the stored engagement action: the engagement screen shows it, and its
     * answer keeps (confirm) or clears (not now) the action that runPendingAction runs next time.
     */
    @Override
    public void showTitle(String title) {
        EngagementActivity.Companion.start(this, title);
    }

    /**
     * The presenter passes, in this order: the play flag, the assistant tab flag, the zapper flag,
     * a verified signature, and the new-search flag (MainTabPresenter.start).
     */
    @Override
    public void setMenuItems(boolean menuNegociador, boolean deviceNegociador, boolean menuExchange,
                             boolean menuPlans, boolean menuRecharge) {
        // The bar takes at most five items, so the play and assistant tabs are added and removed
        // rather than hidden; the assistant only gets a place when there is room for it.
        Menu menu = bottomNavigation.getMenu();
        setTabPresent(menu, R.id.navigation_play, 3, R.string.tab_play, menuNegociador);
        setTabPresent(menu, R.id.navigation_k, 4, R.string.tab_k, deviceNegociador);
    }

    private void setTabPresent(Menu menu, @IdRes int id, int order, int title, boolean present) {
        if (!present) {
            menu.removeItem(id);
        } else if (menu.findItem(id) == null && menu.size() < bottomNavigation.getMaxItemCount()) {
            menu.add(Menu.NONE, id, order, title);
        }
    }

    @Override
    public void selectTab(int tabIndex) {
        if (bottomNavigation.getMenu().findItem(tabIndex) != null) {
            bottomNavigation.setSelectedItemId(tabIndex);
        }
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(R.id.tab_container), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The presenter calls this each time the screen comes back (logout), with nothing after it to hide
     * a spinner: the segment's load shows and hides its own (showOnboarding, showRating).
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showWarning(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The "zapper" screen: the channels' current programmes, over the tabs. */
    @Override
    public void showHome() {
        startActivity(new Intent(this, br.com.prisavex.selfcare.features.zapper.home.ZapperActivity.class));
    }

    @Override
    public void showMenu() {
        progress.setVisibility(View.GONE);
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * The account was reset while offline (AccountSyncHelper set the forced-logout flag): the
     * presenter has cleared the flag, and the reset is carried out now (sign-in sheet), or flagged again.
     */
    @Override
    public void hideMenu() {
        AccountSyncHelper.resetAccountOnLaunch(this);
    }

    /** The segment configuration started loading. */
    @Override
    public void showOnboarding() {
        progress.setVisibility(View.VISIBLE);
    }

    /** The segment configuration finished loading. */
    @Override
    public void showRating() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showSplash() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showSignatures() {
    }

    @Override
    public void showLogout() {
    }
}
