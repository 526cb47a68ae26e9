/*
 * Registry of Bean definitions keyed by id; lookups by id or by class return getInstance of the
 * stored Bean.
 */
package com.syrazo.library.dollar;

import android.support.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class BeansImpl implements Beans {
	/**
	 * Keeps insertion order; registering a Bean whose id is already present replaces the earlier
	 * one.
	 */
	private Map<String,Bean> beanMap = new LinkedHashMap<>();

	@Override
	public Beans bean(@NonNull Bean bean) {
		beanMap.put(bean.getId(), bean);
		return this;
	}

	@Override
	public Object bean(@NonNull String id) {
		return beanMap.get(id).getInstance();
	}

	@Override
	public <T> T bean(@NonNull Class<T> clazz) {
		// The key is clazz.getName(), so this matches beans whose id was defaulted from that class
		// or interface name.
		return (T) beanMap.get(clazz.getName()).getInstance();
	}
}
