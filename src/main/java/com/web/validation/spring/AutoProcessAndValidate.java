/*
 * Runs before an intercepted method: each non-null argument has its declared String fields trimmed
 * when its parameter carries Process, and is checked by Bean Validation when it carries Valid. The
 * two order values decide which step comes first. The original argument array then goes on down
 * the proxy chain.
 */
package com.web.validation.spring;

import com.web.validation.spring.annotation.Process;
import com.web.validation.spring.annotation.Valid;
import com.web.validation.spring.aop.proxy.ProxyChain;

import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;

/**
 * @Desc 功能描述:按order顺序处理、校验参数
 */
public class AutoProcessAndValidate {
	
	private Validator validator;
	
	public AutoProcessAndValidate() {
		this.validator = Validation.buildDefaultValidatorFactory().getValidator();
	}
	
	public Object access(ProxyChain proxyChain) throws Throwable {
		Object[] args = proxyChain.getArgs();
		Parameter[] parameters = proxyChain.getMethod().getParameters();
		for (int i = 0; i < args.length; i++) {
			if (args[i] == null) {
				continue;
			}
			Process process = parameters[i].getAnnotation(Process.class);
			Valid valid = parameters[i].getAnnotation(Valid.class);
			// Validation runs first only when its order is strictly lower; with Valid order 1 and
			// Process order 2 it validates and then trims, while equal orders trim first.
			if (valid != null && (process == null || valid.order() < process.order())) {
				this.validate(args[i]);
				// Clearing it stops the second check below from validating the same argument
				// twice.
				valid = null;
			}
			if (process != null) {
				this.process(args[i]);
			}
			if (valid != null) {
				this.validate(args[i]);
			}
		}
		return proxyChain.doProxyChain(args);
	}
	
	private void process(Object arg) throws IllegalAccessException {
		// Only fields declared on the runtime class itself are seen; inherited fields stay
		// untrimmed.
		for (Field field : arg.getClass().getDeclaredFields()) {
			if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				// Null fields fail the instanceof test and are left as null.
				if (field.get(arg) instanceof String value) {
					field.set(arg, value.trim());
				}
			}
		}
	}
	
	private void validate(Object arg) {
		var violations = this.validator.validate(arg);
		if (!violations.isEmpty()) {
			// The exception carries every violation found, and the target method is never reached.
			throw new ConstraintViolationException(violations);
		}
	}
	
}
