/*
 * Receives AspectJ join points: each is wrapped in an AspectjProxyChain and passed to the one
 * AutoProcessAndValidate this interceptor builds when it is constructed.
 */
package com.web.validation.spring.aop;

import com.web.validation.spring.AutoProcessAndValidate;
import com.web.validation.spring.aop.proxy.aspectj.AspectjProxyChain;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * @Desc 功能描述:切面拦截器，用于切面调用
 */
public class AspectjAopInterceptor {
	
	private AutoProcessAndValidate autoProcessAndValidate;
	
	public AspectjAopInterceptor() {
		this.autoProcessAndValidate = new AutoProcessAndValidate();
	}
	
	public Object process(ProceedingJoinPoint joinPoint) throws Throwable {
		// Returns whatever access yields for the wrapped join point.
		return this.autoProcessAndValidate.access(new AspectjProxyChain(joinPoint));
	}
	
}
