/*
 * Each key holds the same text as its name; for example, TOKEN holds "TOKEN". Being compile-time
 * constants, they are inlined wherever they are used.
 */
package com.pelvovio.workers.utils;

/**
 * SharedPreferences keys used by UserInfoUtil.
 */
public class ConstValues {
    public static final String USERINFO = "USERINFO";
    public static final String RELEASE = "RELEASE";
    public static final String TOKEN = "TOKEN";
    public static final String REFRESHTOKEN = "REFRESHTOKEN";
    public static final String ISLOGIN = "ISLOGIN";
    public static final String ISLOGINBYFACE = "ISLOGINBYFACE";
    public static final String ISFIRST = "ISFIRST";
}
