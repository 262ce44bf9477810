/*
 * Fixed set of six genre categories, including the placeholders BLANK and OTHER.
 */
package br.com.prisavex.selfcare.model;

public enum GenreType {
    TV, SPORT, MOVIE, ADULT, BLANK, OTHER
}
