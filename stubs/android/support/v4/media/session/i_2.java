// Stand-in: picks the n_2 constructor that builds AES-CMAC parameters.
package android.support.v4.media.session;

public interface i_2 {
}
