// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/** Implemented by a request that chooses its body type (form or JSON). */
public interface IRequestType {
    BodyType getBodyType();
}
