/*
 * Adapts an AspectJ around-advice join point to ProxyChain, so the argument handler can read the
 * call's arguments, target and method and then resume it.
 */
package com.web.validation.spring.aop.proxy.aspectj;

import com.web.validation.spring.aop.proxy.ProxyChain;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * @Desc 功能描述:AspectJ执行链
 */
public class AspectjProxyChain implements ProxyChain {
	
	private ProceedingJoinPoint joinPoint;
	
	public AspectjProxyChain(ProceedingJoinPoint joinPoint) {
		this.joinPoint = joinPoint;
	}
	
	public Object[] getArgs() {
		return this.joinPoint.getArgs();
	}
	
	public Object getTarget() {
		return this.joinPoint.getTarget();
	}
	
	public Method getMethod() {
		// The cast means this chain only works for join points whose signature is a method
		// signature.
		return ((MethodSignature) this.joinPoint.getSignature()).getMethod();
	}
	
	public Object doProxyChain(Object[] args) throws Throwable {
		// Proceeds with the given array, so any argument changes made before this call reach the
		// target.
		return this.joinPoint.proceed(args);
	}
	
}
