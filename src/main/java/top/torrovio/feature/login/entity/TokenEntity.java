/*
 * Read-only holder of a single token string; it has no setters.
 */
package top.torrovio.feature.login.entity;

/**
 * token/refresh 返回的新令牌。
 */
public class TokenEntity {

    private String token;

    public String getToken() {
        return token;
    }
}
