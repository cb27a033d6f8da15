/*
 * Collects non-null items through a chainable add. build returns a fresh copy each time, so later
 * adds do not change lists already built.
 */
package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a list that leaves out the null items it is given.
 */
public class NotNullListBuilder<T> {

	private final List<T> list = new ArrayList<T>();

	public NotNullListBuilder<T> add(T item) {
		if (item != null) {
			list.add(item);
		}
		return this;
	}

	public List<T> build() {
		return new ArrayList<T>(list);
	}
}
