package com.dorratec.mandrama.ui.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.Harness;
import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;


import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;

/**
 * What the order tests share: the screen started last, a paid order, the picker's result for
 * local files.
 */
abstract class OrderHarness extends Harness {

    /** A producer of the stand-in's data, and a plain user. */
    static final String PRODUCER = "13700000002";
    static final String BUYER = "13800000014";




    /** Opens the screen the activity started last, as the system would. */
    protected Activity follow(Activity from) throws ClassNotFoundException {
        // Fails at once when the activity started nothing.
        Intent next = nextStarted(from);
        assertTrue("nothing started", next != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(cls, next);
    }

    /**
     * A paid same-style order of the buyer for the work (LOAD_PRODUCER_ORDER_PAYMENT as the buyer,
     * then the payment marked paid as the payment platform would); returns the order's id.
     */
    protected long paidOrder(String buyer, long opusId) throws Exception {
        // The order is made over HTTP straight against the server, without any app screen, using a
        // token issued for the buyer.
        String token = server.issueToken(buyer);
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(HttpApi.BASE_URL + HttpApi.LOAD_PRODUCER_ORDER_PAYMENT)).header("Authorization", "Bearer " + token)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"opusId\":" + opusId + ",\"payType\":\"zfb\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The response body is the failure message. The JSON "code" must be 200.
        assertEquals(r.body(), 200, new Gson().fromJson(r.body(), JsonObject.class).get("code").getAsInt());
        // markPaid must report success for the buyer's latest order.
        assertTrue(server.markPaid(server.lastOrderId(buyer)));
        JsonObject list = new Gson().fromJson(HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(HttpApi.BASE_URL + HttpApi.LOAD_PRODUCER_ORDER_SAME_USER + "?pageNum=1&pageSize=10"))
                .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class);
        // The first entry of page 1 (page size 10) is taken as the order just paid, so the list
        // must put it first.
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** Picks local files: the picker's result is handed to the activity for request 188. */
    protected static void pick(Activity activity, File... files) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            picked.add(LocalMedia.generateLocalMedia(activity, f.getAbsolutePath()));
        }
        // 188 must be the request code the activity checks. Idling runs what the result triggers.
        shadowOf(activity).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(getMainLooper()).idle();
    }
}
