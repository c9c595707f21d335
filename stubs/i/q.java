// Stand-in for OkHttp's HttpUrl (obfuscated i.q); hands on to okhttp3.HttpUrl.
package i;

import okhttp3.HttpUrl;

public final class q {
    private final HttpUrl u;

    public q(String url) {
        u = HttpUrl.get(url);
    }

    public String e() {
        return u.encodedPath();
    }

    public String g() {
        return u.encodedQuery();
    }
}
