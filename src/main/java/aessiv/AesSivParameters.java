/*
 * Holds an AES-SIV key size in bytes (the test's 64-byte key gives 64) and its prefix variant.
 */
package aessiv;

public record AesSivParameters(int keySize, AesSivVariant variant) {
}
