/*
 * Unlike the AES-SIV and XChaCha20 variants, this keeps LEGACY as its own constant.
 */
package mac;

/** The output prefix of an HMAC or AES-CMAC key. */
public enum MacVariant {
	TINK, CRUNCHY, LEGACY, NO_PREFIX
}
