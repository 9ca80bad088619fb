package com.caltarel.meishi.common.cache;

/**
 * 重新引用TypeReference
 */
public class TypeReference<T> extends com.alibaba.fastjson.TypeReference<T> {
}
