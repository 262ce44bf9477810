package com.cydalor.axmobility.utils;

/**
 * A value that may be absent, as the SDK's HTTP builder takes its optional parts (body, path,
 * query, headers): unwrap gives the value, or null when there is none.
 */
public final class Option<T> {
    private static final Option<?> NONE = new Option<>(null);

    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> of(T value) {
        return value == null ? none() : new Option<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public T unwrap() {
        return value;
    }
}
