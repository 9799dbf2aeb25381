// Tink stand-in: declares nothing.
package com.google.crypto.tink.internal;

public interface l_2 {
}
