/*
 * Declares an empty final class that holds no members and no behavior.
 */
package br.com.prisavex.paymentmethods.feature.pix;

public final class PixActivityKt {
}
