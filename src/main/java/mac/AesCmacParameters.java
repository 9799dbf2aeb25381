/*
 * The AES-CMAC key size in bytes, the tag size and the prefix variant.
 */
package mac;

public record AesCmacParameters(int keySize, int tagSize, MacVariant variant) {
}
