/*
 * Runs on the GL thread and calls the script's FacebookSDK onLogin with the code and, when there
 * is one, the quoted token.
 */
package app.valtatix;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class LoginResultCallback implements Runnable
{
    @Override
    public void run() {
        // Code 0 with token tok-9 gives "0,'tok-9'", and code -2 with no token gives "-2".
        String args = token == null ? String.valueOf(code) : code + ",'" + token + "'";
        Cocos2dxJavascriptJavaBridge.evalString("FacebookSDK.getInstance().onLogin(" + args + ");");
    }

    final int code;
    final String token;

    LoginResultCallback(int result, String accessToken)
    {
        code = result;
        token = accessToken;
    }
}
