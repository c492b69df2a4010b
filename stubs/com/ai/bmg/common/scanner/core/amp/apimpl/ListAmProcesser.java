/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.amp.apimpl;

import com.ai.bmg.common.scanner.core.amp.AmProcesser;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public abstract class ListAmProcesser<V, A extends Annotation> extends AmProcesser<List<V>, A> {

	public ListAmProcesser() {
		super(new ArrayList<V>());
	}
}
