// Stand-in for the app's server: the start and login endpoints (LoginApi, FoundationApi.getUserInfo).
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Companies, log in and out, token refresh, password change and the user's own info. A user
 * row (table "users") holds companyId, account, password and the profile fields the app shows
 * (name, mobile, avatar, sex, remark, roleList).
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "login/company", false, AccountEndpoints::companies);
        backend.route("POST", "login", false, AccountEndpoints::login);
        backend.route("GET", "token/refresh", true, AccountEndpoints::refreshToken);
        backend.route("POST", "logout/{registrationId}", true, AccountEndpoints::logout);
        backend.route("PUT", "saas/company/user/password/change", true, AccountEndpoints::changePassword);
        backend.route("GET", "saas/company/user", true, call -> Reply.ok(userInfo(call.user())));
    }

    /**
     * The companies whose name contains companyName (all for an empty one), as {id, name}.
     */
    private static Reply companies(Call call) {
        String filter = call.query("companyName");
        JsonArray list = new JsonArray();
        for (JsonObject company : call.store().table("companies")) {
            if (filter == null || company.get("name").getAsString().contains(filter)) {
                list.add(company);
            }
        }
        return Reply.ok(list);
    }

    /**
     * Body {companyId, account, password}; replies the user info with a new token.
     */
    private static Reply login(Call call) throws Exception {
        JsonObject body = call.json();
        if (!body.has("companyId") || !body.has("account") || !body.has("password")) {
            return Reply.error(500, "请输入公司、账号和密码");
        }
        int companyId = body.get("companyId").getAsInt();
        String account = body.get("account").getAsString();
        for (JsonObject user : call.store().table("users")) {
            if (user.get("companyId").getAsInt() == companyId && user.get("account").getAsString().equals(account)) {
                if (!user.get("password").getAsString().equals(body.get("password").getAsString())) {
                    break;
                }
                JsonObject info = userInfo(user);
                info.addProperty("token", call.store().issueToken(user));
                return Reply.ok("登录成功", info);
            }
        }
        return Reply.error(500, "账号或密码错误");
    }

    /**
     * Swaps the request's token for a new one: {token}.
     */
    private static Reply refreshToken(Call call) {
        JsonObject user = call.user();
        call.store().revokeToken(call.token());
        JsonObject data = new JsonObject();
        data.addProperty("token", call.store().issueToken(user));
        return Reply.ok(data);
    }

    private static Reply logout(Call call) {
        call.store().revokeToken(call.token());
        return Reply.ok("退出成功", null);
    }

    /**
     * Body {oldPassword, newPassword}; the old one must match.
     */
    private static Reply changePassword(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject user = call.user();
        String oldPassword = body.has("oldPassword") ? body.get("oldPassword").getAsString() : "";
        String newPassword = body.has("newPassword") ? body.get("newPassword").getAsString() : "";
        if (!user.get("password").getAsString().equals(oldPassword)) {
            return Reply.error(500, "原密码错误");
        }
        if (newPassword.isEmpty()) {
            return Reply.error(500, "请输入新密码");
        }
        user.addProperty("password", newPassword);
        return Reply.ok("密码修改成功", userInfo(user));
    }

    /**
     * A user row as the app's UserInfoEntity: without the login fields.
     */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("account");
        info.remove("companyId");
        return info;
    }
}
