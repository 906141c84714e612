// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.model;

/** A straight-line plan never fails, so no error is ever made. */
public class NavError {
}
