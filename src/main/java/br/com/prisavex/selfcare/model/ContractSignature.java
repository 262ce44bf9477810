/*
 * Signature record with a name, an address and an id, built either empty or from all three at
 * once; only the name and id can be read back.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class ContractSignature implements Serializable {

	private String nameSignature;
	private String address;
	private String id;

	public String getNameSignature() {
		return nameSignature;
	}

	public ContractSignature() {
	}

	public ContractSignature(String address, String id, String nameSignature) {
		this.address = address;
		this.id = id;
		this.nameSignature = nameSignature;
	}

	public String getId() {
		return id;
	}

}
