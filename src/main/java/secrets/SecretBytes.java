/*
 * Wraps key bytes so callers can only ever reach copies, because the array is cloned both on the
 * way in and on the way out.
 */
package secrets;

import crypto.SecretKeyAccess;

public final class SecretBytes {

	private final byte[] bytes;

	private SecretBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * A null value throws NullPointerException at clone. Later edits to the caller's array do not
	 * reach the key.
	 */
	public static SecretBytes copyFrom(byte[] value, SecretKeyAccess access) {
		return new SecretBytes(value.clone());
	}

	/**
	 * Each call returns a fresh clone, so a caller that edits the result leaves the stored key
	 * unchanged.
	 */
	public byte[] toByteArray(SecretKeyAccess access) {
		return bytes.clone();
	}
}
