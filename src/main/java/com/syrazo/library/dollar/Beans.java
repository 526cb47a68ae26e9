/*
 * Contract for registering Bean definitions and resolving instances by string id or by class.
 */
package com.syrazo.library.dollar;

import android.support.annotation.NonNull;

public interface Beans{
	Beans bean(@NonNull Bean bean);
	Object bean(@NonNull String id);
	<T> T bean(@NonNull Class<T> clazz);

}
