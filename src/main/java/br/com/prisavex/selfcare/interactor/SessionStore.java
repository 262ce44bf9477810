package br.com.prisavex.selfcare.interactor;

/**
 * Every member returns a plain value or void; none uses e.e_2.
 */
public interface SessionStore {
    void saveToken(String authToken);
    void clearToken();
    String getToken();
    boolean hasToken();
}
