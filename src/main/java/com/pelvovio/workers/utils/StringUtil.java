/*
 * Inserts a comma every three digits from the right by reversing, grouping and reversing back, so
 * "1234567" becomes "1,234,567".
 */
package com.pelvovio.workers.utils;

import java.util.regex.Pattern;

public class StringUtil {
    public static String FormatNumber(String s){
        StringBuffer sb = new StringBuffer().append(s).reverse(); //先将字符串颠倒顺序
        String str2 = sb.toString();
        String str3 = Pattern.compile("(\\d{3})(?=\\d)").matcher(str2).replaceAll("$1,"); // 每三位数字后一个逗号
        s = new StringBuffer().append(str3).reverse().toString();
        return s;
    }
}
