/*
 * Names a program category with a relevance value; only the title is readable, and the constructor
 * takes title before relevance.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class ProgramCategory implements Serializable {

  private int relevance;
  private String title;

  public ProgramCategory(String title, int relevance) {
    this.title = title;
    this.relevance = relevance;
  }

  public String getTitle() {
    return title;
  }
}
