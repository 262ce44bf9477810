/*
 * Declares an empty class; its instances carry no state, only their type.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class Ping {
}
