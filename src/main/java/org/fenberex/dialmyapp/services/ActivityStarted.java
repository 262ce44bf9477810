package org.fenberex.dialmyapp.services;

/** Posted on the event bus when an SDK screen has started; the start retries of StartActivityWorker stop on it. */
public class ActivityStarted {
}
