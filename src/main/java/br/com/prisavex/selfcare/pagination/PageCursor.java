/*
 * Declares an empty class with no fields or methods of its own.
 */
package br.com.prisavex.selfcare.pagination;

public class PageCursor {
}
