/*
 * Returns the same Json object, built once around a new Gson, from every json call on this
 * factory.
 */
package com.syrazo.library.json;

import com.google.gson.Gson;

public class GsonSingletionFactory implements JsonFactory {
	private Json mJson = new GsonImpl(new Gson());
	@Override
	public Json json() {
		return mJson;
	}
}
