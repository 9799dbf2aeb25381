/*
 * An HMAC key: its parameters, its secret bytes and an optional prefix ID.
 */
package mac;

import crypto.Key;
import secrets.SecretBytes;

public record HmacKey(HmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) implements Key {
}
