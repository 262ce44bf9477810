/*
 * Gives the data a card summary needs: a name and a partial number that must not be null, plus
 * digits, NSU, authorization number and amount, which may be null when absent.
 */
package br.com.prisavex.paymentmethods.ui.view;

public abstract interface CardInfo {
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getName();
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String getDigits();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getPartialNumber();
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String getNsu();
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String getAuthorizationNumber();
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Float getValue();
}
