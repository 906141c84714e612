/*
 * Declares storing and reading back a username and a password through plain synchronous string
 * setters and getters.
 */
package com.pelvovio.workers.data.source;

public interface LocalDataSource {

    /**
     * 存储用户名
     */
    void saveUserName(String userName);

    /**
     * 存储密码
     */
    void savePassword(String password);

    /**
     * 获取用户名
     */

    String getUserName();

    /**
     * 获取密码
     */
    String getPassword();
}
