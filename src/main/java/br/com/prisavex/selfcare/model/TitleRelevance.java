/*
 * Pairs a title with an integer relevance, both set in the constructor; only the title can be read
 * back.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class TitleRelevance implements Serializable {

	private String title;
	private int relevance;

	public TitleRelevance(String title, int relevance) {
		this.title = title;
		this.relevance = relevance;
	}

	public String getTitle() {
		return title;
	}
}
