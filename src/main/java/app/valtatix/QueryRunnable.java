/*
 * Runs on the UI thread for pay. If the billing client is ready it queries the SKU at once.
 * Otherwise it starts a new connection, and ReconnectListener runs the same query once setup
 * succeeds.
 */
package app.valtatix;

//重连
class QueryRunnable implements Runnable {
    @Override
    public void run() {
        // A client that is not ready cannot query, so the query waits for the connection callback.
        if (!manager.billingClient.isReady()) {
            manager.billingClient.startConnection(new ReconnectListener(this));       //re connect to execute pay operator
        } else {
            manager.querySkuDetails(sku);           //执行真正的交易
        }
    }

    final BillingManager manager;
    final String sku;

    QueryRunnable(BillingManager owner, String skuStr)
    {
        manager = owner;
        sku = skuStr;
    }
}
