/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.pelvovio.workers.entity;

public class DemoEntity {
}
