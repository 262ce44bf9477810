/*
 * Program categories; MediaProgram never assigns BLANK, which gets the default icon.
 */
package br.com.prisavex.kmodule.model2;

import java.io.Serializable;

public enum ProgramType implements Serializable {
    TV, SPORT, MOVIE, ADULT, BLANK, OTHER
}
