/*
 * HMAC key size in bytes, tag size, hash function and prefix variant.
 */
package mac;

public record HmacParameters(int keySize, int tagSize, HashType hashType, MacVariant variant) {
}
