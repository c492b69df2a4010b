/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.extension.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface AIExtension {
	String extensionCode() default "";
	String extensionName() default "";
	String serviceCode() default "";
	String serviceName() default "";
	boolean need() default false;
	String paramString() default "";
	boolean open() default true;
	int type() default 0;
	boolean isMainServiceExtension() default false;
	String implDesc() default "";
	String defaultClassPath() default "";
	/** Items of the form "value-name". */
	String[] enums() default {};
	String textValue() default "";
}
