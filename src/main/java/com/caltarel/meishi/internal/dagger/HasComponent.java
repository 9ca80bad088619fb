package com.caltarel.meishi.internal.dagger;

/**
 * Implemented by classes that expose a dagger component.
 */
public interface HasComponent<C> {
	/**
	 * Returns the component instance this class exposes. Its type is fixed by C.
	 */
	C getComponent();
}
