/*
 * Wraps Firebase Remote Config for the app. Construction builds a map of default values, applies
 * settings with developer mode off, installs the defaults and starts a fetch. Each fetch uses the
 * cache_time value as its cache expiration in seconds, so the interval can be set remotely and
 * falls back to one hour. fetchConfig activates fetched values on success and tells no one, while
 * fetchConfigWithCallback also signals the caller once the fetch ends. The getters read the active
 * values, which are the defaults until a fetch has been activated.
 */
package br.com.prisavex.selfcare.firebase;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {
    /**
     * The shared app-wide instance from FirebaseRemoteConfig.getInstance().
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Filled once by populateDefaults and null before that.
     */
    private Map<String, Object> defaults;

    public RemoteConfigManager() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // Must run before getDefaults, which only returns the field.
        populateDefaults();
        remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build());
        // Defaults are installed before fetchConfig, so its cache_time read finds 3600 rather than
        // the library's zero for an unknown key.
        remoteConfig.setDefaults(getDefaults());
        // This first fetch goes through fetchConfig, so no caller is told when it completes.
        this.fetchConfig();

    }

    public void fetchConfig() {

        // cache_time is in seconds: with the default 3600, a fetch within an hour of the last
        // successful one is answered from the cache.
        long cacheExpiration = remoteConfig.getLong("cache_time");

        Log.d("Remote Config", "Cache Time = " + cacheExpiration);
        // The fetch is asynchronous; onFetchComplete runs later on the task's listener thread.
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(this::onFetchComplete);
    }

    private void onFetchComplete(Task<Void> task) {
        Log.d("Remote Config", "Nenhum estado");

        // activateFetched() is called only on success; on failure only a log line is written.
        if (task.isSuccessful()) {
            // activateFetched makes the fetched values the ones the getters return; until then
            // they stay pending.
            remoteConfig.activateFetched();
            Log.d("Remote Config", "Sucesso ao buscar a configuração");
        } else {
            Log.d("Remote Config", "Falha ao buscar a configuração");
        }
    }

    public void fetchConfigWithCallback(final FetchCallback callback) {
        long cacheExpiration = remoteConfig.getLong("cache_time");

        Log.d("Remote Config", "Cache Time = " + cacheExpiration);
        // The complete listener runs for every outcome, and the failure listener runs only when
        // the task fails.
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener((Task<Void> task) -> {
            onFetchCompleteWithCallback(callback, task);
        }).addOnFailureListener((Exception ex) -> {
            onFetchFailed(callback, ex);
        });
    }

    /**
     * Together with onFetchFailed, this calls onComplete once per outcome: success and
     * cancellation here, and failure there, because a failed task is neither successful nor
     * canceled and a canceled task does not reach the failure listener.
     */
    private void onFetchCompleteWithCallback(final FetchCallback callback, Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activateFetched();
        } else {
            Log.d("Remote Config", "Falha ao buscar a configuração");
        }

        // A failure reaches the caller through onFetchFailed, so here onComplete is only called
        // for success or cancellation.
        if (task.isSuccessful() || task.isCanceled()) {
            callback.onComplete();
        }
    }

    /**
     * Still calls onComplete, so the callback learns that the fetch ended but not whether it
     * worked.
     */
    private static void onFetchFailed(final FetchCallback callback, Exception e) {
        callback.onComplete();
        Log.d("Remote Config", "Falha ao buscar a configuração");
    }


    /**
     * Boxes the primitive result, so it is never null; a key with no default and no fetched value
     * gives false.
     */
    public Boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    /**
     * A key with neither a default nor a fetched value gives an empty string.
     */
    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    /**
     * Unknown keys give 0; cache_time comes back as 3600 unless a fetched value replaces it.
     */
    public long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    /**
     * Makes the same call as getString.
     */
    public String getStringValue(String key) {
        return remoteConfig.getString(key);
    }


    /**
     * Returns the map itself, not a copy.
     */
    private Map<String, Object> getDefaults() {
        return defaults;
    }

    private void populateDefaults() {
        // Each value's type decides which getter fits: the booleans suit getBoolean, the numbers
        // suit getLong and the text values suit getString.
        defaults = new HashMap<>();
        defaults.put("is_sky_play_buy_active", false);
        defaults.put("player_reverse_time_in_seconds", 20);

        defaults.put("is_upgrade_active", false);
        defaults.put("is_rating_active", false);
        defaults.put("is_rock_in_rio_promotion_active", false);

        defaults.put("is_recharge_active", false);
        defaults.put("is_broadband_active", false);

        defaults.put("promo_rock_in_rio_url", "https://portal.example/promo/rockinrio2017/");

        defaults.put("is_invoice_new_service_active", false);

        // Stored as the long 3600, since TimeUnit.HOURS.toSeconds(1) is 60 × 60.
        defaults.put("cache_time", TimeUnit.HOURS.toSeconds(1));

        defaults.put("priority_promotion", "");
        defaults.put("is_change_vc_active", false);

        // A bracketed list kept as one string; getString returns it as text, so a reader must
        // parse it.
        defaults.put("guide_ranges", "[100, 200, 300, 400, 500, 700, 900, 1100]");

        defaults.put("is_k_assistance_log_active", false);
        defaults.put("new_banner_popup", true);
        defaults.put("show_k_tabbar", true);
        defaults.put("is_remote_control_active", false);
        defaults.put("is_new_search_remote_control_active", false);
        defaults.put("is_change_registry_data_active", false);
        defaults.put("is_zapper_active", true);
        defaults.put("is_favorite_enabled", false);
        defaults.put("is_chat_segmented_active", false);
        defaults.put("is_customer_trust_active", false);
        defaults.put("is_rate_sky_active", false);
        defaults.put("is_token_decoder_active", false);
        defaults.put("is_spy_me_active", false);
        defaults.put("is_negotiator_onboarding_active", true);
        defaults.put("is_chatbot_segmented_active", false);
        defaults.put("show_token_decoder_screen", false);
        defaults.put("is_customer_trust_payment_promise_active", false);
        defaults.put("is_recharg_web_active", false);
        defaults.put("is_new_login_active", false);
        defaults.put("is_invoice_pdf_active", false);
        defaults.put("rating_actions", "");
        defaults.put("enable_sky_play_movies_online_shopping", false);
        defaults.put("enable_boost_package_button", false);
        defaults.put("is_new_optionals_flow_active", false);
        defaults.put("is_technical_solution_prepaid_flow_active", false);
        defaults.put("is_new_offer_flow_active", false);

        defaults.put("is_recharge_optionals_active", false);
        defaults.put("is_payment_flow_active", false);
        defaults.put("is_multiple_cards_payment_active", false);
        defaults.put("is_basic_recharge_multiple_cards_active", false);

    }

    /**
     * The only callback used by fetchConfigWithCallback; it gets no result, so the same call
     * signals success, cancellation and failure.
     */
    public interface FetchCallback {
        void onComplete();
    }

    /** The Firebase keys that the remote-config viewer lists: the keys of populateDefaults. */
    public static class ConfigHolder {
        public static final String IS_SKY_PLAY_BUY_ACTIVE = "is_sky_play_buy_active";
        public static final String PLAYER_REVERSE_TIME_IN_SECONDS = "player_reverse_time_in_seconds";
        public static final String IS_UPGRADE_ACTIVE = "is_upgrade_active";
        public static final String IS_RATING_ACTIVE = "is_rating_active";
        public static final String IS_ROCK_IN_RIO_PROMOTION_ACTIVE = "is_rock_in_rio_promotion_active";
        public static final String IS_RECHARGE_ACTIVE = "is_recharge_active";
        public static final String IS_BROADBAND_ACTIVE = "is_broadband_active";
        public static final String PROMO_ROCK_IN_RIO_URL = "promo_rock_in_rio_url";
        public static final String IS_INVOICE_NEW_SERVICE_ACTIVE = "is_invoice_new_service_active";
        public static final String CACHE_TIME = "cache_time";
        public static final String PRIORITY_PROMOTION = "priority_promotion";
        public static final String IS_CHANGE_VC_ACTIVE = "is_change_vc_active";
        public static final String GUIDE_RANGES = "guide_ranges";
        public static final String IS_K_ASSISTANCE_LOG_ACTIVE = "is_k_assistance_log_active";
        public static final String NEW_BANNER_POPUP = "new_banner_popup";
        public static final String SHOW_K_TABBAR = "show_k_tabbar";
        public static final String IS_REMOTE_CONTROL_ACTIVE = "is_remote_control_active";
        public static final String IS_NEW_SEARCH_REMOTE_CONTROL_ACTIVE = "is_new_search_remote_control_active";
        public static final String IS_CHANGE_REGISTRY_DATA_ACTIVE = "is_change_registry_data_active";
        public static final String IS_ZAPPER_ACTIVE = "is_zapper_active";
        public static final String IS_FAVORITE_ENABLED = "is_favorite_enabled";
        public static final String IS_CHAT_SEGMENTED_ACTIVE = "is_chat_segmented_active";
        public static final String IS_CUSTOMER_TRUST_ACTIVE = "is_customer_trust_active";
        public static final String IS_RATE_SKY_ACTIVE = "is_rate_sky_active";
        public static final String IS_TOKEN_DECODER_ACTIVE = "is_token_decoder_active";
        public static final String IS_SPY_ME_ACTIVE = "is_spy_me_active";
        public static final String IS_NEGOTIATOR_ONBOARDING_ACTIVE = "is_negotiator_onboarding_active";
        public static final String IS_CHATBOT_SEGMENTED_ACTIVE = "is_chatbot_segmented_active";
        public static final String SHOW_TOKEN_DECODER_SCREEN = "show_token_decoder_screen";
        public static final String IS_CUSTOMER_TRUST_PAYMENT_PROMISE_ACTIVE = "is_customer_trust_payment_promise_active";
        public static final String IS_RECHARG_WEB_ACTIVE = "is_recharg_web_active";
        public static final String IS_NEW_LOGIN_ACTIVE = "is_new_login_active";
        public static final String IS_INVOICE_PDF_ACTIVE = "is_invoice_pdf_active";
        public static final String RATING_ACTIONS = "rating_actions";
        public static final String ENABLE_SKY_PLAY_MOVIES_ONLINE_SHOPPING = "enable_sky_play_movies_online_shopping";
        public static final String ENABLE_BOOST_PACKAGE_BUTTON = "enable_boost_package_button";
        public static final String IS_NEW_OPTIONALS_FLOW_ACTIVE = "is_new_optionals_flow_active";
        public static final String IS_TECHNICAL_SOLUTION_PREPAID_FLOW_ACTIVE = "is_technical_solution_prepaid_flow_active";
        public static final String IS_NEW_OFFER_FLOW_ACTIVE = "is_new_offer_flow_active";
        public static final String IS_RECHARGE_OPTIONALS_ACTIVE = "is_recharge_optionals_active";
        public static final String IS_PAYMENT_FLOW_ACTIVE = "is_payment_flow_active";
        public static final String IS_MULTIPLE_CARDS_PAYMENT_ACTIVE = "is_multiple_cards_payment_active";
        public static final String IS_BASIC_RECHARGE_MULTIPLE_CARDS_ACTIVE = "is_basic_recharge_multiple_cards_active";
    }
}
