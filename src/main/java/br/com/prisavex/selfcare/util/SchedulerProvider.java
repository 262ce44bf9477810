package br.com.prisavex.selfcare.util;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the presenters use: work on the io pool, results on the main thread.
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> scheduler() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> schedulers() {
        return applySchedulers();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
