/*
 * JSON conversion contract; its Singleton annotation makes Bean.Builder treat beans bound to it as
 * singletons.
 */
package com.syrazo.library.json;

import com.syrazo.library.dollar.Singleton;

import java.util.List;

@Singleton
public interface Json {

	<T> T toBean(String json,Class<T> clazz);

	String toJson(Object bean);

	<T> List<T> toList(String json,Class<T> clazz);
}
