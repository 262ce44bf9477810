// Stand-in for MaildroidX (co.nedim.maildroidx, which the registry here does not serve): the mail builder; no mail leaves this machine, so mail() tells the callback that it failed.
package co.nedim.maildroidx;

public final class MaildroidX {
    private MaildroidX() {
    }

    /** Told whether the mail went; getTimeout is the sending's limit in milliseconds. */
    public interface onCompleteCallback {
        void onSuccess();

        void onFail(String errorMessage);

        long getTimeout();
    }

    public static final class Builder {
        private String smtp;
        private String to;
        private onCompleteCallback callback;

        public Builder smtp(String host) {
            this.smtp = host;
            return this;
        }

        public Builder smtpUsername(String username) {
            return this;
        }

        public Builder smtpPassword(String password) {
            return this;
        }

        public Builder port(String port) {
            return this;
        }

        public Builder type(MaildroidXType type) {
            return this;
        }

        public Builder to(String to) {
            this.to = to;
            return this;
        }

        public Builder from(String from) {
            return this;
        }

        public Builder subject(String subject) {
            return this;
        }

        public Builder body(String body) {
            return this;
        }

        public Builder attachment(String path) {
            return this;
        }

        public Builder onCompleteCallback(onCompleteCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Sends nothing: no mail library or mail server is reached from here. */
        public void mail() {
            if (callback != null) {
                callback.onFail("no mail transport: the mail to " + to + " through " + smtp + " was not sent");
            }
        }
    }
}
