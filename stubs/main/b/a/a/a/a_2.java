// Stand-in for the obfuscated image-loader interface that GlideLoader implements; the app calls none
// of its members.
package b.a.a.a;

public interface a_2 {
}
