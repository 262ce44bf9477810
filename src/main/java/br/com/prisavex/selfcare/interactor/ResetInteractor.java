package br.com.prisavex.selfcare.interactor;

public interface ResetInteractor {
    /**
     * Completion only: the e.e_2 carries Void, which has no non-null values.
     */
    e.e_2<Void> resetById(int publicId);
}
