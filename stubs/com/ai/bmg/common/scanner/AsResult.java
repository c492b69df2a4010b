/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What each annotation's processor filled in one scan.
 */
@SuppressWarnings("unchecked")
public class AsResult {
	private final Map<Class<?>, Object> results;

	public AsResult(Map<Class<?>, Object> results) {
		this.results = results;
	}

	public <V> Map<String, V> getMapResult(Class<?> annoClass) {
		Map<String, V> result = (Map<String, V>) results.get(annoClass);
		return result == null ? Collections.<String, V>emptyMap() : result;
	}

	public <V> List<V> getListResult(Class<?> annoClass) {
		List<V> result = (List<V>) results.get(annoClass);
		return result == null ? Collections.<V>emptyList() : result;
	}

	public <V> Set<V> getSetResult(Class<?> annoClass) {
		Set<V> result = (Set<V>) results.get(annoClass);
		return result == null ? Collections.<V>emptySet() : result;
	}
}
