/*
 * Proxy handler that passes every call on the proxied interface to the owning
 * CachingDataProvider's invokeRemote. That path sends the request without first reading the
 * network cache. Instances are made only through create.
 */
package com.syrazo.fm.data;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class CacheInvocationHandler implements InvocationHandler {

    private final CachingDataProvider owner;

    private CacheInvocationHandler(CachingDataProvider owner) {
        this.owner = owner;
    }

    public static InvocationHandler create(CachingDataProvider owner) {
        return new CacheInvocationHandler(owner);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException {
        return owner.invokeRemote(proxy, method, args);
    }
}
