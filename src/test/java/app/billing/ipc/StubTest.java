/*
 * Checks the billing IPC client against the binder: calls go out through the Proxy as parcels, and
 * the binder's replies come back parsed.
 */
package app.billing.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingBinder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StubTest {
    private final IInAppBillingService service = Stub.asInterface(new InAppBillingBinder());

    @Test
    public void proxyAsksIfBillingIsSupported() throws Exception {
        // The test expects a Proxy, so each call crosses onTransact as parcels.
        assertTrue(service instanceof Proxy);
        // The binder writes OK (0) for this query.
        assertEquals(0, service.isBillingSupported(3, "com.brivirix.game", "inapp"));
    }

    @Test
    public void proxySendsTheIdsBundleAndReadsTheDetails() throws Exception {
        Bundle ids = new Bundle();
        // The binder gives the empty id no entry, so two details come back, in the order gem then
        // coin.
        ids.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Arrays.asList("gem", "", "coin")));
        Bundle reply = service.getSkuDetailsExtraParams(3, "com.brivirix.game", "inapp", ids, null);
        assertEquals(0, reply.getInt("RESPONSE_CODE"));
        List<String> details = reply.getStringArrayList("DETAILS_LIST");
        assertEquals(2, details.size());
        assertEquals("gem", new JSONObject(details.get(0)).getString("productId"));
        assertEquals("coin", new JSONObject(details.get(1)).getString("productId"));
        // type echoes the item type the call sent.
        assertEquals("inapp", new JSONObject(details.get(1)).getString("type"));
    }
}
