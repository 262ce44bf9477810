package br.com.prisavex.selfcare.deprecated.model;

/**
 * Has no fields, so instances differ only by their type.
 */
public class BlankModel {
}
