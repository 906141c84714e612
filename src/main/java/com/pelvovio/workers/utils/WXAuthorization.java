/*
 * Declares an empty class with no fields or methods.
 */
package com.pelvovio.workers.utils;

public class WXAuthorization {
}
