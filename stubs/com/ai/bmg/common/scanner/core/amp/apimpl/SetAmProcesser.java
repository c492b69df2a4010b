/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.amp.apimpl;

import com.ai.bmg.common.scanner.core.amp.AmProcesser;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetAmProcesser<V, A extends Annotation> extends AmProcesser<Set<V>, A> {

	public SetAmProcesser() {
		super(new LinkedHashSet<V>());
	}
}
