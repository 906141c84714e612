package com.pelvovio.workers;

/**
 * <p>DataBinding框架 用于触发生成对应的DataBindingUtils<p/>
 */

public class DataBindingTriggerClass {
}
