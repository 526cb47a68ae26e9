/*
 * Runs every IXMDataLoader call through a dynamic proxy backed by a network cache. The singleton
 * hands out two proxies. One checks the cache before sending a request. The other skips that check
 * but still stores fresh results. Both go through proxyXMRequest. It finds the IDataCallBack
 * argument and, for methods marked @Cache, builds a key. On a hit it rebuilds the response with
 * Gson. Otherwise it wraps the callback so that a success is written to the cache, then calls a
 * new XMDataLoader by reflection.
 */
package com.syrazo.fm.data;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syrazo.annotation.Cache;
import com.syrazo.baselib.utils.LogCat;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.FMApplication;
import com.syrazo.fm.R;
import com.syrazo.library.net.NetUtil;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class DataCacheManager {
    private static DataCacheManager ourInstance = new DataCacheManager();
    /**
     * Shared by the read path (fromJson) and the write path (toJson), so a cached entry is always
     * JSON produced by this Gson.
     */
    private Gson gson = new Gson();

    public static DataCacheManager getInstance() {
        return ourInstance;
    }

    private DataCacheManager() {

    }

    private IXMDataLoader xmDataLoader;

    public IXMDataLoader getXMDataLoader() {
        if (xmDataLoader == null) {
            // Created on the first call and reused afterwards. Every interface method goes through
            // proxyXMRequest with the cache read enabled.
            xmDataLoader = (IXMDataLoader) Proxy.newProxyInstance(IXMDataLoader.class.getClassLoader(), new Class[]{IXMDataLoader.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    return proxyXMRequest(method, args, true);
                }
            });
        }
        return xmDataLoader;
    }

    @Nullable
    private Object proxyXMRequest(Method method, Object[] args, boolean readCahce) throws IllegalAccessException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        IDataCallBack callBackInstance = findDataCallBack(args);
        // Results reach the caller only through the callback, so a call without one cannot be
        // served.
        if (callBackInstance == null) {
            throw new IllegalArgumentException(" args must have an instance of IDataCallBack");
        }
        Cache cache = method.getAnnotation(Cache.class);
        if (cache != null) {
            // cache key: method name followed by every String or primitive wrapper argument
            StringBuilder key = new StringBuilder();
            key.append(method.getName());
            for (Object arg : args) {
                try {
                    // A String passes directly. A wrapper such as Integer or Long passes because
                    // its static TYPE field is a primitive class. Other arguments, such as a List
                    // or the callback itself, throw NoSuchFieldException, which is logged and
                    // skipped. For example, getTags(3L, 1, cb) yields the key "getTags-3-1".
                    if (arg instanceof String || ((Class) arg.getClass().getField("TYPE").get(null)).isPrimitive()) {
                        key.append("-").append(arg.toString());
                    }
                } catch (NoSuchFieldException e) {
                    LogCat.e(e.getMessage());
                }
            }
            // The no-cache proxy passes false here. It bypasses the lookup but still reaches the
            // write step below.
            if (readCahce) {
                String cacheData = FMApplication.getNetCache().getAsString(key.toString());
                Class responseClass = cache.respClass();
                // A missing entry or an empty string counts as a miss.
                if (!TextUtils.isEmpty(cacheData)) {
                    LogCat.i("=== read from net cache=== key->" + key.toString());
                    LogCat.i("=== data===->" + cacheData);
                    // On a hit, the callback receives the deserialized respClass object
                    // synchronously, and the real loader is never invoked.
                    callBackInstance.onSuccess(gson.fromJson(cacheData, responseClass));
                    return null;
                }
            }
            if (cache.time() > 0) {
                // wrap the callback so that a successful response is written to the cache
                int dataCallbackIndex = findDataCallBackIndex(args);
                IDataCallBack dataCallBack = getDataCallBackProxy(callBackInstance, key.toString(), cache.time());
                // The wrapper replaces the original callback in the args array, so XMDataLoader
                // reports through it. The index is never -1 here, because a callback was already
                // found above.
                args[dataCallbackIndex] = dataCallBack;
            }
        }
        // A new XMDataLoader is created for every request. The method's result, null for these
        // void methods, is returned from the proxy.
        return method.invoke(Class.forName(XMDataLoader.class.getName()).newInstance(), args);
    }

    private IXMDataLoader xmDataLoaderWithout;

    public IXMDataLoader getXMDataLoaderNoCache() {
        if (xmDataLoaderWithout == null) {
            // Same routing as the caching proxy, except that the cache read is skipped.
            xmDataLoaderWithout = (IXMDataLoader) Proxy.newProxyInstance(IXMDataLoader.class.getClassLoader(), new Class[]{IXMDataLoader.class}, (proxy, method, args) -> {
                return proxyXMRequest(method, args, false);
            });
        }
        return xmDataLoaderWithout;
    }

    private IDataCallBack findDataCallBack(Object[] args) {
        // Returns the first IDataCallBack in argument order. findDataCallBackIndex scans the same
        // way, so the two methods agree on which argument is the callback.
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof IDataCallBack) {
                    return (IDataCallBack) args[i];
                }
            }
        }
        return null;
    }

    private int findDataCallBackIndex(Object[] args) {
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof IDataCallBack) {
                    return i;
                }
            }
        }
        return -1;
    }

    private IDataCallBack getDataCallBackProxy(IDataCallBack iDataCallBack,String key,int cacheTime) {
        IDataCallBack dataCallBack = (IDataCallBack) Proxy.newProxyInstance(IDataCallBack.class.getClassLoader(), new Class[]{IDataCallBack.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Stores the first argument of onSuccess as JSON under the key, for cacheTime.
                if (cacheTime > 0 && method.getName().equals("onSuccess")) {
                    LogCat.i("=== notifyChildItemRangeChanged net cache=== key->" + key);
                    LogCat.i("=== notifyChildItemRangeChanged net cache=== data->" + gson.toJson(args[0]));
                    FMApplication.getNetCache().put(key, gson.toJson(args[0]), cacheTime);
                } else if (method.getName().equals("onError")) {
                    try {
                        // The text before the first "-" in the key is the method name, for example
                        // "getTags". Any exception while logging or showing the toast is
                        // swallowed, so the real callback below still runs.
                        String name = key.split("-")[0];
                        LogCat.e(name + " onError:" + Arrays.toString(args));
                        if (!NetUtil.isNetAvailable(FMApplication.getContext())) {
                            Toastor.build(FMApplication.getContext()).text(R.string.tips_no_net).show();
                        }
                    } catch (Exception e) {
                    }
                }
                // Runs after the side effects, so the original callback still receives every call
                // with its arguments unchanged.
                return method.invoke(iDataCallBack, args);
            }
        });
        return dataCallBack;
    }
}
