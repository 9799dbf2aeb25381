// Tink stand-in: a key parser.
package com.google.crypto.tink.internal;

public interface j_2 {
}
