/*
 * Supplies the HTTP library's request host, read from the makemoney.api system property, with a
 * fixed default when it is unset.
 */
package com.cymetix.makemoney.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;

/**
 *    desc   : 接口服务器地址配置
 */
public class ReleaseServer implements IRequestServer {

    @NonNull
    @Override
    public String getHost() {
        return System.getProperty("makemoney.api", "https://api.service.example/");
    }
}
