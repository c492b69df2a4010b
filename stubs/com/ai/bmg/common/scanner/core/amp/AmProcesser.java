/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.amp;

import com.ai.bmg.common.scanner.core.cml.ICmBase;

import java.lang.annotation.Annotation;

/**
 * Fills one result for one annotation; a scan makes a new processor, so no result outlives it.
 */
public abstract class AmProcesser<R, A extends Annotation> {
	private final R result;

	protected AmProcesser(R result) {
		this.result = result;
	}

	public R getResult() {
		return result;
	}

	/**
	 * Called once for each class, method or field that carries the annotation.
	 */
	public abstract void doProcess(R result, A annoObj, ICmBase scanObj) throws Exception;
}
