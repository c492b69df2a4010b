/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.amp.apimpl;

import com.ai.bmg.common.scanner.core.amp.AmProcesser;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapAmProcesser<V, A extends Annotation> extends AmProcesser<Map<String, V>, A> {

	public MapAmProcesser() {
		super(new LinkedHashMap<String, V>());
	}
}
