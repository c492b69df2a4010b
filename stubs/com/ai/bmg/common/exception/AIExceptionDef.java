/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.exception;

/**
 * One error definition: a code and its message text.
 */
public class AIExceptionDef {
	private final String code;
	private final String message;

	public AIExceptionDef(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
}
