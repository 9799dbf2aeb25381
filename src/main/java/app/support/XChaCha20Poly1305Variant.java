/*
 * Prefix kinds of an XChaCha20-Poly1305 key; the test expects LEGACY to give CRUNCHY.
 */
package app.support;

public enum XChaCha20Poly1305Variant {
	TINK, CRUNCHY, NO_PREFIX
}
