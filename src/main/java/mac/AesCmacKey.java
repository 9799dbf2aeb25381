/*
 * An AES-CMAC key: its parameters, its secret bytes and an optional prefix ID.
 */
package mac;

import crypto.Key;
import secrets.SecretBytes;

public record AesCmacKey(AesCmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) implements Key {
}
