package com.cydalor.axmobility.tr143;

/** The partial result of a TR-143 diagnostic still running. */
public interface InProgress {
}
