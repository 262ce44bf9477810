package com.cydalor.axmobility.android.transfer;

import android.os.Looper;

import co.nedim.maildroidx.MaildroidX;
import co.nedim.maildroidx.MaildroidXType;

import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.utils.Cypher;

/*
 * Sending e-mails through SMTP
 */

class Smtp {

    /**
     * Sending e-mails using custom message and file
     * @param login E-mail login. A decrypted default login is used when empty
     * @param passwd E-mail password. A decrypted default password is used when empty
     * @param email E-mail to send the content to
     * @param message Message to be sent in the mail
     * @param path Path of file to be attached to the mail
     * @return true on success, otherwise false
     */
    static boolean sendMailWithAttachment(String login, String passwd, String email, String message, String path){
        try {
            // Looper.prepare throws if this thread already has a Looper. That is caught below, so
            // a second call on the same thread returns false without sending.
            Looper.prepare();

            // A null or empty login or password is replaced by a decrypted default with its
            // newlines removed.
            if (login == null || login.isEmpty()){
                login = Cypher.decrypt("").replace("\n","");
            }

            if (passwd == null || passwd.isEmpty()){
                passwd = Cypher.decrypt("").replace("\n","");
            }

            // The host and port are fixed literals. The login, password, recipient, message and
            // attachment path come from the arguments or the defaults above.
            new MaildroidX.Builder()
                    .smtp("smtp.gmail.com")
                    .smtpUsername(login).smtpPassword(passwd)
                    .port("465")
                    .type(MaildroidXType.PLAIN)
                    .to(email)
                    .from("no_reply@sender.example")
                    .subject(String.format("Sending file %s", path))
                    .body(message)
                    .attachment(path)
                    .onCompleteCallback(new MaildroidX.onCompleteCallback() {
                        // The outcome callbacks do nothing, and the timeout is 0.
                        @Override
                        public void onFail(String errorMsg) {
                        }

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public long getTimeout() {
                            return 0;
                        }
                    }).mail();

            // True only means the chain above returned without throwing, not that the mail was
            // delivered.
            return true;
        }catch (Exception e){
            Log.e("com.cydalor.axmobility", "Unable to send e-mail:" + e.getMessage());
        }

        return false;
    }
}
