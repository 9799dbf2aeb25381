/*
 * An AES-SIV key: its parameters, its secret bytes and an optional prefix ID.
 */
package aessiv;

import crypto.Key;
import secrets.SecretBytes;

public record AesSivKey(AesSivParameters parameters, SecretBytes keyBytes, Integer idRequirement) implements Key {
}
