// Stand-in: picks the n_2 constructor that builds an AES-CMAC key.
package android.support.v4.media.session;

public interface g_2 {
}
