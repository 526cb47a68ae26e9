// Stand-in for the vendor download manager's operation callback: a() started, b() succeeded, a(e) failed.
package com.ximalaya.ting.android.sdkdownloader.downloadutil;

import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

public interface c<T extends BaseRuntimeException> {
    void a();

    void b();

    void a(T e);
}
