package common;

/** Told which field of a credit card failed validation. */
public interface CardErrorListener {
    void onNumberError();

    void onHolderNameError();

    void onExpiryDateError();

    void onCvvLengthError();
}
