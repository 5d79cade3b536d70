package com.web.validation.spring.aop.proxy;

import java.lang.reflect.Method;

/**
 * @Desc 功能描述：定义切面执行规范
 */
public interface ProxyChain {
	
	// 获取目标类方法的参数
	Object[] getArgs();
	
	// 获取目标类
	Object getTarget();
	
	// 获取当前的方法
	Method getMethod();
	
	// 用于执行调用链
	Object doProxyChain(Object[] args) throws Throwable;
	
}
