/*
 * Holds the token, the refresh token and the key strings, which can only be read here.
 */
package com.pelvovio.workers.entity;

public class LoginEntity {
    private String token;
    private String refreshToken;
    private String key;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getKey() {
        return key;
    }
}
