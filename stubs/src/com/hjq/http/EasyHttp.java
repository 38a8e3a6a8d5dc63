// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

/** Entry point: EasyHttp.post(lifecycleOwner).api(...).request(listener). */
public final class EasyHttp {

    private EasyHttp() {
    }

    /** A POST whose result is dropped if the owner is destroyed before it arrives. */
    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
