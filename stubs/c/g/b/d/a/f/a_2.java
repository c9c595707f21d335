// Stand-in for Play Core's obfuscated review-manager type (c.g.b.d.a.f.a).
package c.g.b.d.a.f;

public interface a_2 {
}
