// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one request: the global ones, then the request object's fields. */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
