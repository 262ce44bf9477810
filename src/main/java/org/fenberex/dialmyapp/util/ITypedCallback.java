package org.fenberex.dialmyapp.util;

/** Receives the result of an asynchronous call: a value, or an error code and message. */
public abstract class ITypedCallback<T> {

    /** A callback that drops the result. */
    public static final ITypedCallback NOOP = new ITypedCallback() {
        @Override
        public void onSucceed(Object result) {
        }
    };

    public abstract void onSucceed(T result);

    /** By default an error is passed on as a null result. */
    public void onError(int code, String message) {
        onSucceed(null);
    }

    /** A callback that a thread can wait on until the result arrives. */
    public static class Await<T> extends ITypedCallback<T> {
        private T result;
        private boolean done;

        @Override
        public synchronized void onSucceed(T result) {
            this.result = result;
            this.done = true;
            notifyAll();
        }

        /** Blocks until the result arrives; returns it, or fallback when interrupted. */
        public synchronized T await(T fallback) {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return fallback;
                }
            }
            return result;
        }
    }
}
