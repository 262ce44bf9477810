package br.com.prisavex.selfcare.interactor;

/**
 * Every member returns a plain value or void; none uses rx.Observable.
 */
public interface SessionStore {
    void saveToken(String authToken);
    void clearToken();
    String getToken();
    boolean hasToken();
}
