/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * A user account as the stand-in keeps it in memory: created on first login, without membership
 * and without coins. Only the test's own calls (BackendStandIn.grantMembership / grantCoins) change
 * membership or coins.
 */
package standin.backend;

import com.google.gson.JsonObject;

public class User {
    final long id;
    final String phone;
    String nickname;
    String avatar;
    boolean worker;
    boolean vip;
    String memberName = "";
    /** "" without membership, "yyyy-MM-dd" with one, "-" for no expiry. */
    String vipDate = "";
    int points;
    int thailPoints;
    long integral;
    boolean push = true;
    /** Set by the operator: a disabled account (code 1011007), an account frozen until then (900). */
    boolean disabled;
    long frozenUntil;

    User(long id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isVip() {
        return vip;
    }

    /** Coins: bought points plus membership points. */
    public int getCoins() {
        return points + thailPoints;
    }

    public boolean isPush() {
        return push;
    }

    /** The shape of UserInfoBean (QUERY_USER_INFO); member is always present. */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", id);
        o.addProperty("nickname", nickname);
        o.addProperty("avatar", avatar);
        o.addProperty("worker", worker);
        o.addProperty("integral", integral);
        JsonObject member = new JsonObject();
        member.addProperty("vip", vip);
        member.addProperty("memberName", memberName);
        member.addProperty("points", points);
        member.addProperty("thailPoints", thailPoints);
        member.addProperty("vipDate", vipDate);
        o.add("member", member);
        return o;
    }
}
