/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.exception;

public class AIExtensionExceptionUtils {

	/**
	 * Always throws: the exception's message holds the definition's code and text.
	 */
	public static void throwException(AIExceptionDef def) throws Exception {
		throw new Exception(def.getCode() + ": " + def.getMessage());
	}
}
