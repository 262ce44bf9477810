package com.cydalor.axmobility.android.transfer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sending a file by mail (no mail server is reached from here: the mail library is a stand-in that sends nothing). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmtpTest {

    @Test
    public void aThreadWithoutLooperHandsTheMailOnceAndAThreadWithOneRefuses() throws Exception {
        AtomicBoolean sent = new AtomicBoolean();
        Thread worker = new Thread(() -> sent.set(
                Smtp.sendMailWithAttachment("user", "pass", "ops@example.com", "log", "/tmp/axm.log")));
        worker.start();
        worker.join(10000);
        assertTrue(sent.get());
        // This test's thread already has a Looper: the send is refused.
        assertFalse(Smtp.sendMailWithAttachment("user", "pass", "ops@example.com", "log", "/tmp/axm.log"));
    }

    /** Without a login the built-in default is used, which is hidden: the send stops there. */
    @Test
    public void anEmptyLoginNeedsTheHiddenDefault() throws Exception {
        AtomicBoolean sent = new AtomicBoolean(true);
        Thread worker = new Thread(() -> sent.set(
                Smtp.sendMailWithAttachment("", "pass", "ops@example.com", "log", "/tmp/axm.log")));
        worker.start();
        worker.join(10000);
        assertFalse(sent.get());
    }
}
