// Tink stand-in: a serialized key.
package com.google.crypto.tink.internal;

public interface r_2 {
}
