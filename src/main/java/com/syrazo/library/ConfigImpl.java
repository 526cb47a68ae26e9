/*
 * Implements Config by passing each bean registration to the Beans store given at construction and
 * keeping the exception-on-null flag itself. Both setters return this, so calls can be chained.
 */
package com.syrazo.library;

import com.syrazo.library.dollar.Bean;
import com.syrazo.library.dollar.Beans;

public class ConfigImpl implements Config {

	/**
	 * Stays false until isExceptionOnNull(true) is called.
	 */
	private boolean isExceptionOnNull;

	private Beans mBeans;

	public ConfigImpl(Beans beans) {
		mBeans = beans;
	}

	@Override
	public Config bean(Bean bean) {
		mBeans.bean(bean);
		return this;
	}

	@Override
	public Config isExceptionOnNull(boolean asserted) {
		isExceptionOnNull = asserted;
		return this;
	}

	@Override
	public boolean isExceptionOnNull() {
		return isExceptionOnNull;
	}
}
