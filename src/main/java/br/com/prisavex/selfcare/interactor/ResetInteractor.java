package br.com.prisavex.selfcare.interactor;

public interface ResetInteractor {
    /**
     * Completion only: the rx.Observable carries Void, which has no non-null values.
     */
    rx.Observable<Void> resetById(int publicId);
}
