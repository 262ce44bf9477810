/*
 * Enumerates the kinds a program can be, including BLANK and OTHER.
 */
package br.com.prisavex.models.app.model;

public enum ProgramType {
  TV,
  SPORT,
  MOVIE,
  ADULT,
  BLANK,
  OTHER
}
