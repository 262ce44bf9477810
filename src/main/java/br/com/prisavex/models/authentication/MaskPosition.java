/*
 * Names three positions, start, middle and end, with no behaviour of its own.
 */
package br.com.prisavex.models.authentication;

public enum MaskPosition {
    START, MIDDLE, END
}
