// Stand-in for the app's server: the cashier (PayApi), my houses (MyHouseApi) and lottery records
// (LotteryApi).
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay orders ("payOrders", by voucherCode, each with its companyId and the channel ids it may be
 * paid through) and the channels ("payChannels"); a confirm stores the chosen channel on the
 * order and answers the order string that the Alipay SDK takes. "myHouses" and
 * "lotteryRecords" are kept per user.
 */
final class PayEndpoints {

    private PayEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "pay/cashier/{voucherCode}", true, PayEndpoints::cashier);
        backend.route("POST", "pay/confirm", true, PayEndpoints::confirm);
        backend.route("GET", "community/user/house/list/my/{type}", true, PayEndpoints::myHouses);
        backend.route("POST", "points/lottery/record/page", true, PayEndpoints::lotteryRecords);
    }

    /**
     * {totalFee, transDigest, channelList[{channelId, imageUrl, payName, payType}]}.
     */
    private static Reply cashier(Call call) {
        JsonObject order = order(call, call.path("voucherCode"));
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        if (order.get("paid").getAsBoolean()) {
            return Reply.error(500, "订单已支付");
        }
        JsonArray channels = new JsonArray();
        for (JsonObject channel : call.store().table("payChannels")) {
            if (order.getAsJsonArray("channelIds").contains(channel.get("channelId"))) {
                channels.add(channel);
            }
        }
        JsonObject data = new JsonObject();
        data.add("totalFee", order.get("totalFee"));
        data.add("transDigest", order.get("transDigest"));
        data.add("channelList", channels);
        return Reply.ok(data);
    }

    /**
     * {voucherCode, payCommunityChannelVO{channelId, ...}}: the Alipay order string of the order.
     */
    private static Reply confirm(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject order = order(call, body.has("voucherCode") ? body.get("voucherCode").getAsString() : "");
        JsonObject channel = body.has("payCommunityChannelVO") ? body.getAsJsonObject("payCommunityChannelVO") : new JsonObject();
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        if (!channel.has("channelId") || !order.getAsJsonArray("channelIds").contains(channel.get("channelId"))) {
            return Reply.error(500, "请选择支付方式");
        }
        order.add("channelId", channel.get("channelId"));
        // This order string differs from the one the Alipay SDK takes: it has no sign, charset,
        // timestamp or version, and out_trade_no and total_amount stand as plain parameters
        // instead of inside biz_content.
        return Reply.ok("app_id=" + order.get("appId").getAsString()
                + "&method=alipay.trade.app.pay&out_trade_no=" + order.get("voucherCode").getAsString()
                + "&total_amount=" + order.get("totalFee").getAsString());
    }

    /**
     * The houses the user holds: [{propertyMsg, typeName}].
     */
    private static Reply myHouses(Call call) {
        return Reply.ok(mine(call, "myHouses"));
    }

    /**
     * The user's prizes, newest first, paged by {page}.
     */
    private static Reply lotteryRecords(Call call) throws Exception {
        List<JsonObject> rows = mine(call, "lotteryRecords");
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonObject body = call.json();
        return Reply.page(rows, body.has("page") ? body.get("page").getAsInt() : 1, 10);
    }

    private static JsonObject order(Call call, String voucherCode) {
        for (JsonObject row : call.store().table("payOrders")) {
            if (row.get("voucherCode").getAsString().equals(voucherCode)
                    && row.get("companyId").equals(call.user().get("companyId"))) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> mine(Call call, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (row.get("userId").equals(call.user().get("id"))) {
                JsonObject copy = row.deepCopy();
                copy.remove("userId");
                rows.add(copy);
            }
        }
        return rows;
    }
}
