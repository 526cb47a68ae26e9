/*
 * Template for update checks. The subclass fetches the raw response for a url and judges whether a
 * version is newer. fetch parses the response and keeps the Update only when it is newer;
 * exceptions from check or parse reach the caller.
 */
package com.syrazo.update.business;

import com.syrazo.update.model.Update;
import com.syrazo.update.model.UpdateParser;

public abstract class UpdateWorker {

    // 在工作线程调用: 请求 url 并解析, 有新版本时返回它, 否则返回 null
    public final Update fetch(String url, UpdateParser parser) throws Exception {
        Update update = parser.parse(check(url));
        return isNewVersion(update) ? update : null;
    }

    protected abstract boolean isNewVersion(Update update);

    protected abstract String check(String url) throws Exception;
}
