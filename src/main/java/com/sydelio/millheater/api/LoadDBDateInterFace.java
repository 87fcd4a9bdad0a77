/*
 * Single-method contract: implementers load stored data chosen by the given type string.
 */
package com.sydelio.millheater.api;

/**
 * 缓存数据加载接口
 */
public interface LoadDBDateInterFace {

    void loadFormDao(String type);

}
