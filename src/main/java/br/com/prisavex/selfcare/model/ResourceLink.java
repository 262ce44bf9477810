/*
 * Pairs a URL with an id; both are set only in the constructor and then only read.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class ResourceLink implements Serializable {
	private String url;
	private String id;

	public ResourceLink(String url, String id) {
		this.url = url;
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public String getId() {
		return id;
	}
}
