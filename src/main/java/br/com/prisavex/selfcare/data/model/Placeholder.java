package br.com.prisavex.selfcare.data.model;

/** Empty class. */
public class Placeholder {
}
