package x;

/** Base of AuthenticatorTdaPresenter (the only user); it adds no member. */
public interface TdaPresenterBase {
}
