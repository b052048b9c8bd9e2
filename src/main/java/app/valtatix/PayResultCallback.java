/*
 * Reports a numeric pay result to the script side by calling onPay with just the code, evaluated
 * on the thread that runs this Runnable.
 */
package app.valtatix;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class PayResultCallback implements Runnable
{
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("GooglePlaySDK.getInstance().onPay(" + code + ");");
    }

    final BillingManager manager;
    final int code;

    PayResultCallback(BillingManager owner, int result)
    {
        manager = owner;
        code = result;
    }
}
