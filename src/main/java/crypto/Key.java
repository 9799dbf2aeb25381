/*
 * The key records in the mac, aessiv and app.support packages meet this through their record
 * accessors.
 */
package crypto;

import secrets.SecretBytes;

/** The type that every parsed key shares. */
public interface Key {

	SecretBytes keyBytes();

	/** The ID that the output prefix carries, or null for no prefix. */
	Integer idRequirement();
}
