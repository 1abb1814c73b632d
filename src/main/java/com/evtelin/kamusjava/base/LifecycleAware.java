/*
 * Empty marker interface, implemented by DatabaseSetupPresenter without added methods.
 */
package com.evtelin.kamusjava.base;

public interface LifecycleAware {
}
