/*
 * The prefix kinds an AES-SIV key can have; there is no LEGACY kind.
 */
package aessiv;

public enum AesSivVariant {
	TINK, CRUNCHY, NO_PREFIX
}
