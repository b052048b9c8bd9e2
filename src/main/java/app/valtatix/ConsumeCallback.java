/*
 * Runs on the GL thread after a successful consume. It calls the script-side onPay with code 0 and
 * the purchase's original JSON, passed through AppUtils.urlEncode before it is placed in a
 * single-quoted string.
 */
package app.valtatix;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class ConsumeCallback implements Runnable
{
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("GooglePlaySDK.getInstance().onPay(0,'" + AppUtils.urlEncode(consume.purchase.getOriginalJson()) + "');");
    }

    final ConsumeListener consume;
    ConsumeCallback(ConsumeListener listener)
    {
        consume = listener;
    }
}
