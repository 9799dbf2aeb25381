/*
 * An XChaCha20-Poly1305 key with its prefix variant, secret bytes and optional prefix ID, plus a
 * static factory.
 */
package app.support;

import crypto.Key;
import secrets.SecretBytes;

public record XChaCha20Poly1305Key(XChaCha20Poly1305Variant variant, SecretBytes keyBytes, Integer idRequirement) implements Key {

	/**
	 * Passes its arguments straight to the record constructor, with no checks.
	 */
	public static XChaCha20Poly1305Key create(XChaCha20Poly1305Variant variant, SecretBytes keyBytes, Integer idRequirement) {
		return new XChaCha20Poly1305Key(variant, keyBytes, idRequirement);
	}
}
