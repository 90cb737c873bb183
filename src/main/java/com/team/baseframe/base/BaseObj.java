package com.team.baseframe.base;

import java.io.Serializable;

/**
 * 数据基类：用于业务类继承实现序列化功能 : 类只有实现了Serializable接口才能被序列化。</br> 具体的序列化操作都是由
 * ObjectOutputStream 完成的。可设置属性不进行序列化。</br> 可自定义序列化的存储和读取操作。
 * 
 */
public class BaseObj implements Serializable {

	/**
	 * A fixed id keeps the serialized form of BaseObj stable across recompiles.
	 */
	private static final long serialVersionUID = 1458014739496181000L;

}
