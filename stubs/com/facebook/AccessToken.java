// Stand-in for the Facebook SDK's AccessToken (a sign-in service, not rebuilt here): the token text.
package com.facebook;

public class AccessToken {
    private final String token;

    /**
     * The Facebook SDK builds an AccessToken from more than the token text.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
