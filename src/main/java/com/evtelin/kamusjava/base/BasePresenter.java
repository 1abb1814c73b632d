/*
 * Empty marker interface; it declares no methods.
 */
package com.evtelin.kamusjava.base;

public interface BasePresenter {
}
