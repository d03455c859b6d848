// Stand-in for xUtils 2's RequestParams (not served): the form fields of a POST body.
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> body = new LinkedHashMap<>();

    public void addBodyParameter(String name, String value) {
        // A repeated name replaces the earlier value here; xUtils 2 keeps both pairs in the body.
        body.put(name, value);
    }

    public Map<String, String> getBodyParams() {
        return body;
    }
}
