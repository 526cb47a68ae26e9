/*
 * Wraps RemoteDataApi calls in dynamic proxies that add a response cache keyed on the method name
 * and its simple arguments. Both proxies route into invokeWithCache. The cache-first proxy hands a
 * stored JSON response straight to the callback when one exists; the network proxy always calls a
 * fresh RemoteDataApiImpl. On either path, a method annotated with @Cache and a positive time gets
 * its callback swapped for a proxy that writes each onSuccess result back to the cache. onError
 * calls are logged and may show a no-network tip.
 */
package com.syrazo.fm.data;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syrazo.annotation.Cache;
import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.FMApplication;
import com.syrazo.fm.R;
import com.syrazo.library.network.NetworkUtils;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * <p>
 *     具有数据缓存功能的DataProvider。
 * </p>
 */
public class CachingDataProvider {
    /**
     * Shared by the callback proxies to write results as JSON and by invokeWithCache to parse
     * cached JSON back.
     */
    private Gson gson = new Gson();


    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static CachingDataProvider instance = new CachingDataProvider();

    public static CachingDataProvider getInstance() {
        return instance;
    }

    private CachingDataProvider() {
    }

    /**
     * 使用动态代理包装{@code IDataCallBack}对象,
     *
     * @param realCallback 真实的Callback对象
     * @param time 缓存时间
     * @return 通过动态代理包装的IDataCallBack
     */
    private IDataCallBack wrapCallback(final IDataCallBack realCallback, final String key, final int time) {
        // The returned proxy runs its side effect first and then forwards the same call to
        // realCallback, so the caller still receives onSuccess or onError.
        return (IDataCallBack) Proxy.newProxyInstance(IDataCallBack.class.getClassLoader(),
                new Class[] {IDataCallBack.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws IllegalAccessException, InvocationTargetException {
                        // Only success results are stored, and only when time is positive. args[0]
                        // is the response object, saved as JSON under key for the time taken from
                        // the @Cache annotation.
                        if (time > 0 && method.getName().equals("onSuccess")) {
                            DebugLogger.debug("=== notifyChildItemRangeChanged net cache=== key->" + key);
                            DebugLogger.debug("=== notifyChildItemRangeChanged net cache=== data->" + gson.toJson(args[0]));
                            FMApplication.getNetCache().put(key, gson.toJson(args[0]), time);
                        } else if (method.getName().equals("onError")) {
                            // Any exception from logging or the toast is swallowed, so the forward
                            // to the real callback below still happens.
                            try {
                                // The text before the first dash in the key is the method name, so
                                // the log names the failing request.
                                DebugLogger.error(key.split("-")[0] + " onError:" +
                                        Arrays.toString(args));
                                if (!NetworkUtils.isNetworkAvailable(FMApplication.getContext())) {
                                    //每个错误弹一次
                                    Toastor.with(FMApplication.getContext())
                                            .setText(R.string.tips_no_net).show();
                                }
                            } catch (Exception e) {
                                //ignore
                            }

                        }
                        // Runs for every callback method, including onSuccess after caching and
                        // onError after the tip.
                        return method.invoke(realCallback, args);
                    }
                });
    }

    /**
     * Returns the first IDataCallBack argument, or null when args is null, empty or holds none.
     */
    private IDataCallBack findCallback(Object[] args) {
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                if (arg instanceof IDataCallBack) {
                    return (IDataCallBack) arg;
                }
            }
        }
        return null;
    }

    /**
     * 远程请求(不看缓存)
     */
    Object invokeRemote(Object proxy, Method method, Object[] args)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException {

        // proxy is not used. Passing false skips the cache read, but the response is still written
        // to cache when the method has @Cache with a positive time.
        return invokeWithCache(method, args, false);
    }

    @Nullable
    private Object invokeWithCache(Method method, Object[] args, boolean fromCache) throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException {
        // Every proxied call must carry a callback, since results are delivered only through it.
        IDataCallBack callback = findCallback(args);
        if (callback == null) {
            throw new IllegalArgumentException(" args must have an instance of IDataCallBack");
        }
        Cache cache = method.getAnnotation(Cache.class);
        if (cache != null) {
            StringBuilder cacheKey = new StringBuilder(); //key 根据函数名和参数生成,最后的key如getHotTracks-1-1
            cacheKey.append(method.getName());// getHotTracks

            //key里加入参数
            for (Object arg : args) {
                try {
                    // Only Strings and boxed primitives join the key; a boxed primitive's class
                    // has a static TYPE field holding a primitive class. For example, getTags(5L,
                    // 2, cb) builds getTags-5-2.
                    if (arg instanceof String || ((Class) arg.getClass().getField("TYPE").get(null)).isPrimitive()) {
                        cacheKey.append("-").append(arg.toString());
                    }
                } catch (NoSuchFieldException e) {
                    // Reached for each argument with no TYPE field, such as the callback or a
                    // List, so one error log per such argument is expected.
                    DebugLogger.error(e.getMessage());
                }
            }
            if (fromCache) {
                //读网络缓存
                String refJson = FMApplication.getNetCache().getAsString(cacheKey.toString());
                Class refClass = cache.respClass();//返回结果的类型
                // A missing or empty entry falls through to the network request below, whose
                // response then refills the cache.
                if (!TextUtils.isEmpty(refJson)) {
                    DebugLogger.debug("=== read from net cache=== key->" + cacheKey.toString());
                    DebugLogger.debug("=== data===->" + refJson);
                    callback.onSuccess(gson.fromJson(refJson, refClass));
                    // Returning null is harmless because every RemoteDataApi method returns void.
                    return null;//net cache的可以不走远程
                }
            }//读不到net cache就继续走网络,网络数据回来后缓存
            // Runs on both the cache-miss and the network-only paths. It replaces the callback
            // inside args in place, so the remote call reports to the caching proxy.
            if (cache.time() > 0) {
                //接到结果,缓存起来
                args[indexOfCallback(args)] = wrapCallback(callback, cacheKey.toString(), cache.time());
            }
        }

        // Makes a new RemoteDataApiImpl by reflection for each call. method belongs to the
        // RemoteDataApi interface, so invoking it dispatches to the implementation's matching
        // method.
        return method.invoke(Class.forName(RemoteDataApiImpl.class.getName()).newInstance(), args);
    }

    /**
     * Same scan as findCallback but returns the position. invokeWithCache calls it only after a
     * callback was found, so -1 is not reached there.
     */
    private int indexOfCallback(Object[] args) {
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof IDataCallBack) {
                    return i;
                }
            }
        }
        return -1;
    }

    private RemoteDataApi cacheFirstApi;

    /**
     * Api的代理对象,优先本地缓存
     */
    public RemoteDataApi getCacheFirstApi() {
        // Built on first use and then reused for later calls.
        if (null == cacheFirstApi) {
            cacheFirstApi = (RemoteDataApi) Proxy.newProxyInstance(RemoteDataApi.class.getClassLoader(),
                    new Class[] {RemoteDataApi.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args)
                                throws ClassNotFoundException, IllegalAccessException, InstantiationException,
                                InvocationTargetException {
                            return invokeWithCache(method, args, true);
                        }
                    });
        }

        return cacheFirstApi;
    }

    private RemoteDataApi networkApi;
    /**
     * Api的代理对象,优先远程调用
     */
    public RemoteDataApi getNetworkApi() {
        // Built on first use. It routes through CacheInvocationHandler to invokeRemote, which
        // skips the cache read.
        if (null == networkApi) {
            networkApi =
                    (RemoteDataApi) Proxy.newProxyInstance(RemoteDataApi.class.getClassLoader(),
                            new Class[] {RemoteDataApi.class},
                            CacheInvocationHandler.create(this));
        }

        return networkApi;
    }
}
