// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.config;

/** A request: its path (relative to the server's host); its fields are the parameters. */
public interface IRequestApi {
    String getApi();
}
