/*
 * Builds chat URLs from the current session, which each call reads again from shared preferences.
 * Most methods first test whether a trial is active and the selected signature's charge status is
 * medium; if so they return the negotiation URL built from getCpf and the selected signature's id.
 * Otherwise they start from newChatBuilder and set idd to one of two values, chosen by whether the
 * selected signature is verified. UrlBuilder gathers a scheme, host, path segments, an optional
 * page name and query parameters, and joins them only in toString.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.content.Context;
import android.text.TextUtils;

import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatUrls {

	/**
	 * Unlike the other chat methods, the unverified case here uses the second value rather than
	 * the third.
	 */
	public static String getDefaultChatUrl(Context context) {
        SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
        UserSession userSession = sessionSettings.getCurrentProfile();
        // The negotiation check runs first, so a matching session gets the negotiation URL
        // whatever its verification state.
        if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
            return buildNegotiationUrl(context);
        }

        boolean userVerified = sessionSettings.getCurrentProfile() != null && userSession.isSelectedSignatureVerified();

        return newChatBuilder()
				.addParamIf(userVerified,
						"idd",
                        "IDD_PLACEHOLDER_1",
                        "IDD_PLACEHOLDER_2"
                )
				.toString();
	}

	/**
	 * A non-null canal adds channel_number, so canal 5 gives a query holding both idd and
	 * channel_number=5; null leaves only idd.
	 */
	public static String getChannelChatUrl(Integer canal, Context context) {
		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}

		// False when there is no current profile, which selects the third value.
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		if (canal != null) {
			return newChatBuilder()
					.addParamIf(userVerified,
							"idd",
							"IDD_PLACEHOLDER_1",
							"IDD_PLACEHOLDER_3")
					.addParam("channel_number", String.valueOf(canal))
					.toString();
		} else {
			return newChatBuilder()
					.addParamIf(userVerified,
							"idd",
							"IDD_PLACEHOLDER_1",
							"IDD_PLACEHOLDER_3")
					.toString();
		}
	}

	/**
	 * Computes userVerified before the negotiation check, but otherwise returns exactly what
	 * getChannelChatUrl returns for the same input.
	 */
	public static String getChannelChatUrlChecked(Integer canal, Context context) {

		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}

		if (canal != null) {
			return newChatBuilder()
					.addParamIf(userVerified,
							"idd",
							"IDD_PLACEHOLDER_1",
							"IDD_PLACEHOLDER_3")
					.addParam("channel_number", String.valueOf(canal))
					.toString();
		} else {
			return newChatBuilder()
					.addParamIf(userVerified,
							"idd",
							"IDD_PLACEHOLDER_1",
							"IDD_PLACEHOLDER_3")
					.toString();
		}
	}

	/**
	 * getChatUrl, getSupportChatUrl and getHelpChatUrl produce identical URLs for the same
	 * session.
	 */
	public static String getChatUrl(Context context) {

		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		return newChatBuilder()
				.addParamIf(userVerified,
						"idd",
						"IDD_PLACEHOLDER_1",
						"IDD_PLACEHOLDER_3")
				.toString();
	}

	/**
	 * Same as getChatUrl except that an unverified user gets the fourth value.
	 */
	public static String getPromoChatUrl(Context context) {
		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		return newChatBuilder()
				.addParamIf(userVerified,
						"idd",
						"IDD_PLACEHOLDER_1",
						"IDD_PLACEHOLDER_4")
				.toString();
	}

	public static String getSupportChatUrl(Context context) {
		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		return newChatBuilder()
				.addParamIf(userVerified,
						"idd",
						"IDD_PLACEHOLDER_1",
						"IDD_PLACEHOLDER_3")
				.toString();
	}

	public static String getHelpChatUrl(Context context) {
		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		return newChatBuilder()
				.addParamIf(userVerified,
						"idd",
						"IDD_PLACEHOLDER_1",
						"IDD_PLACEHOLDER_3")
				.toString();
	}

	/**
	 * Reads no session, so it needs no Context; idd is always the second value and origem is
	 * SKYPLAY.
	 */
	public static String getSkyPlayChatUrl() {
		return newChatBuilder()
				.addParam("idd", "IDD_PLACEHOLDER_2")
				.addParam("origem", "SKYPLAY")
				.toString();
	}

	/**
	 * Skips the trial check and always returns the negotiation URL.
	 */
	public static String getOnlineChatUrl(Context context) {
		return buildNegotiationUrl(context);
	}

	public static String getAutomaticChatUrl(Context context) {
		SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
		UserSession userSession = sessionSettings.getCurrentProfile();
		if (sessionSettings.isTrialActive() && userSession.getSelectedSignature().isChargeStatusMedium()) {
			return buildNegotiationUrl(context);
		}
		boolean userVerified = userSession != null && userSession.isSelectedSignatureVerified();

		return newChatBuilder()
				.addPathSegment("LayoutDT")
				.addPathSegment("Padrao")
				.setChat("Automatico.aspx")
				.addParamIf(userVerified,
						"idd",
						"IDD_PLACEHOLDER_1",
						"IDD_PLACEHOLDER_4")
				.toString();
	}

	/**
	 * Requires a current profile with a selected signature, since both are dereferenced to build
	 * the path.
	 */
	private static String buildNegotiationUrl(Context context) {
        SessionSettings sessionSettings = new SessionStorage(new SharedPreferencesStore(context));
        UserSession userSession = sessionSettings.getCurrentProfile();
        return new UrlBuilder()
                .useHttps()
                .setHost("negotiation.example")
                .addPathSegment("app")
                .addPathSegment("sinal")
                .addPathSegment(userSession.getCpf())
                .addPathSegment(userSession.getSelectedSignature().getId())
                .toString();
    }

	/**
	 * Shared base for every chat URL: the chat's pages under the base URL of the setting
	 * selfcare.api.url (as the app's other hosts), "web/chat", then chat31 as the first segment.
	 */
	private static UrlBuilder newChatBuilder() {
		// Read on every call, so changing the property affects the next URL built; a malformed
		// value makes URI.create throw IllegalArgumentException.
		java.net.URI base = java.net.URI.create(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/"));
		UrlBuilder builder = new UrlBuilder()
				.setHost(base.getAuthority() + base.getPath() + "web/chat")
				.addPathSegment("chat31");
		// Only a scheme exactly equal to "https" switches on https; any other scheme, including
		// "HTTPS", yields http.
		return "https".equals(base.getScheme()) ? builder.useHttps() : builder;
	}

    /**
     * Mutable and chained: every setter changes this instance and returns it, and nothing is
     * assembled until toString.
     */
    private static class UrlBuilder {
        private boolean secure = false;
        private String host;
        /**
         * Segments keep the order in which they were added.
         */
        private List<String> pathSegments = new ArrayList<>();
        private String chat;
        /**
         * A HashMap, so query parameters come out in no defined order and adding a key twice keeps
         * only the last value.
         */
        private Map<String, String> params = new HashMap<>();

        public UrlBuilder useHttps() {
            this.secure = true;
            return this;
        }

        public UrlBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public UrlBuilder addPathSegment(String pathSegment) {
            this.pathSegments.add(pathSegment);
            return this;
        }

        public UrlBuilder setChat(String chat) {
            this.chat = chat;
            return this;
        }

        public UrlBuilder addParam(String param, String value) {
            this.params.put(param, value);
            return this;
        }

        /**
         * Always sets the key, choosing trueValue or falseValue, so idd is present whichever way
         * the predicate goes.
         */
        public UrlBuilder addParamIf(boolean predicate, String param, String trueValue, String falseValue) {
            if (predicate) {
                this.params.put(param, trueValue);
            } else {
                this.params.put(param, falseValue);
            }
            return this;
        }

        @Override
        public String toString() {
            StringBuilder url = new StringBuilder();
            url.append(secure ? "https://" : "http://");

            // An empty or null host adds nothing, not even the slash.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(host)) {
                url.append(host).append("/");
            }

            // Each segment gets a trailing slash, so segments a and b give a/b/ and any page name
            // follows directly.
            rx.Observable
                    .from(pathSegments)
                    .forEach(s -> appendSegment(url, s));

            if (!org.apache.commons.lang3.StringUtils.isEmpty(chat)) {
                url.append(chat);
            }

            // With no parameters the URL ends without a question mark.
            if (!params.isEmpty()) {
                url.append("?");

                // toList emits one list of key=value strings, so appendParams runs once and joins
                // them with ampersands; values are appended as given.
                rx.Observable
                        .from(params.keySet())
                        .map(this::formatParam)
                        .toList()
                        .forEach(strings -> appendParams(url, strings));
            }

            return url.toString();
        }

        private static void appendSegment(StringBuilder sb, String segment) {
            sb.append(segment + "/");
        }

        private static void appendParams(StringBuilder sb, List params) {
            sb.append(TextUtils.join("&", params));
        }

        private String formatParam(String p) {
            return p + "=" + params.get(p);
        }
    }
}
