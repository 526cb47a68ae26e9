/*
 * Chainable setup contract that registers beans and holds an exception-on-null flag.
 */
package com.syrazo.library;

import com.syrazo.library.dollar.Bean;

public interface Config {

	Config bean(Bean bean);

	Config isExceptionOnNull(boolean asserted);

	boolean isExceptionOnNull();
}
