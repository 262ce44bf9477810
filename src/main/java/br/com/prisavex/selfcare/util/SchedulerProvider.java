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

    /** Work and results both on the io pool (fire-and-forget calls). */
    public static <T> Observable.Transformer<T, T> applyBackgroundSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    /** Text changes cut to maxLength characters, delivered on the main thread. */
    public static Observable.Transformer<CharSequence, CharSequence> textChangeTransformer(int maxLength) {
        return observable -> observable
                .map(text -> text.length() > maxLength ? text.subSequence(0, maxLength) : text)
                .observeOn(AndroidSchedulers.mainThread());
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

    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    /** Keeps only the last value of each pause of the given milliseconds, delivered on the main thread. */
    public static <T> Observable.Transformer<T, T> debounce(long millis) {
        return observable -> observable.debounce(millis, java.util.concurrent.TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as applySchedulers: work on the io pool, results on the main thread. */
    public static <T> Observable.Transformer<T, T> instance() {
        return applySchedulers();
    }

    /** Same as applySchedulers: work on the io pool, results on the main thread. */
    public static <T> Observable.Transformer<T, T> mainScheduler() {
        return applySchedulers();
    }
}
