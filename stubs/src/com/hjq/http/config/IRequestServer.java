// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.config;

/** Where requests go: the host that every request path is appended to. */
public interface IRequestServer {
    String getHost();
}
