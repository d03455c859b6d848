// Part of the stand-in backend (see StubServer): one request, its query and form parameters merged.
package stubserver;

import java.util.Map;

public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;

    Request(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.params = params;
    }

    public String get(String name) {
        return params.get(name);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public boolean is(String name, String value) {
        return value.equals(params.get(name));
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
