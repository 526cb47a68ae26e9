/*
 * Turns the response text from UpdateWorker.check into an Update for fetch to judge.
 */
package com.syrazo.update.model;

public interface UpdateParser {

    Update parse(String json);
}
