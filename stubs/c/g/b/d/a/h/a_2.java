// Stand-in for Play Core's obfuscated OnCompleteListener (c.g.b.d.a.h.a).
package c.g.b.d.a.h;

public interface a_2 {
    void a(r task);
}
