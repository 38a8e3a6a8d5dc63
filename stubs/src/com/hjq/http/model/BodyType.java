// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.model;

/** How the parameters are sent: a form (multipart when a File is among them) or a JSON object. */
public enum BodyType {
    FORM,
    JSON
}
