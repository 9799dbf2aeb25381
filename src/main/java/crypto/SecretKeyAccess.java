/*
 * Its one constant is the token passed to the SecretBytes copy methods.
 */
package crypto;

/** The token that lets a caller copy secret key bytes in or out. */
public enum SecretKeyAccess {
	INSTANCE
}
