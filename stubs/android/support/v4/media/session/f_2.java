// Stand-in: picks the n_2 constructor that builds an HMAC key.
package android.support.v4.media.session;

public interface f_2 {
}
