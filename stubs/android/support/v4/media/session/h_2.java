// Stand-in: picks the n_2 constructor that builds an AES-SIV key.
package android.support.v4.media.session;

public interface h_2 {
}
