/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.cml;

import java.lang.annotation.ElementType;

/**
 * One annotated element that a scan found: a class, a method or a field.
 */
public interface ICmBase {

	/**
	 * The annotated class, or the class that declares the annotated method or field.
	 */
	CmClass getCmClass();

	/**
	 * The annotated class's, method's or field's name.
	 */
	String getName();

	/**
	 * TYPE, METHOD or FIELD.
	 */
	ElementType getElementType();
}
