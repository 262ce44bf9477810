package x;

import br.com.prisavex.skyplayer.player.MessageType;

/**
 * The texts and buttons of each message of the player's message view: a title and a message (from
 * resources, or the custom texts the player set), the outlined button's text and width and, where
 * the message has one, the filled button's.
 */
public final class PlayerMessageContent {
    public static final Provider provider = new Provider();

    private PlayerMessageContent() {
    }

    public static final class Provider {
        private Provider() {
        }

        public Texts forType(MessageType type, String customDescription, String customMessage) {
            int narrow = R.dimen.player_message_button_width;
            int wide = R.dimen.player_message_button_width_wide;
            switch (type) {
                case CONNECTION_ERROR:
                    return new Texts(R.string.player_message_connection_title, R.string.player_message_connection_message,
                            null, null, R.string.player_message_back, narrow, R.string.player_message_retry, narrow);
                case MOBILE_CONNECTION:
                    return new Texts(R.string.player_message_mobile_title, R.string.player_message_mobile_message,
                            null, null, R.string.player_message_cancel, narrow, R.string.player_message_keep_watching, wide);
                case CONCURRENCY_ERROR:
                    return new Texts(R.string.player_message_concurrency_title, R.string.player_message_concurrency_message,
                            null, orNull(customMessage), R.string.player_message_back, narrow, R.string.player_message_retry, narrow);
                case ONLY_MESSAGE:
                    return new Texts(R.string.player_message_unavailable_title, null,
                            orNull(customDescription), orNull(customMessage), R.string.player_message_back, narrow, null, null);
                case GPS_DISABLED_MESSAGE:
                    return new Texts(R.string.player_message_gps_disabled_title, R.string.player_message_gps_disabled_message,
                            null, null, R.string.player_message_not_now, narrow, R.string.player_message_gps_enable, narrow);
                case GPS_PERMISSION_DISABLED_MESSAGE:
                    return new Texts(R.string.player_message_gps_denied_title, R.string.player_message_gps_denied_message,
                            null, null, R.string.player_message_not_now, narrow, R.string.player_message_open_settings, wide);
                case GPS_PERMISSION_MESSAGE:
                    return new Texts(R.string.player_message_gps_permission_title, R.string.player_message_gps_permission_message,
                            null, null, R.string.player_message_not_now, narrow, R.string.player_message_allow, narrow);
                case GENERIC_ERROR:
                case GENERIC_UNKNOW:
                default:
                    return new Texts(R.string.player_message_generic_title, R.string.player_message_generic_message,
                            null, orNull(customDescription), R.string.player_message_back, narrow, R.string.player_message_retry, narrow);
            }
        }

        private static String orNull(String text) {
            return text == null || text.isEmpty() ? null : text;
        }
    }

    /** One message: its texts (resources or plain) and its buttons (text and width resources). */
    public static final class Texts {
        private final Integer titleRes;
        private final Integer messageRes;
        private final String title;
        private final String message;
        private final int notFilledButtonText;
        private final int notFilledButtonWidth;
        private final Integer filledButtonText;
        private final Integer filledButtonWidth;

        Texts(Integer titleRes, Integer messageRes, String title, String message, int notFilledButtonText,
              int notFilledButtonWidth, Integer filledButtonText, Integer filledButtonWidth) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.title = title;
            this.message = message;
            this.notFilledButtonText = notFilledButtonText;
            this.notFilledButtonWidth = notFilledButtonWidth;
            this.filledButtonText = filledButtonText;
            this.filledButtonWidth = filledButtonWidth;
        }

        public Integer titleRes() {
            return titleRes;
        }

        public Integer messageRes() {
            return messageRes;
        }

        public String title() {
            return title;
        }

        public String message() {
            return message;
        }

        public int notFilledButtonText() {
            return notFilledButtonText;
        }

        public int notFilledButtonWidth() {
            return notFilledButtonWidth;
        }

        public Integer filledButtonText() {
            return filledButtonText;
        }

        public Integer filledButtonWidth() {
            return filledButtonWidth;
        }
    }
}
