package com.dorratec.mandrama.ui.drama.subject;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;

import org.junit.Test;

/** J21 the roles of an episode. */
public class RoleListTest extends SubjectHarness {

    private static final String LIST = HttpApi.LOAD_DRAMA_ROLE_LIST;

    @Test
    public void rolesAreAddedEditedAndDeleted() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");
        assertTrue(shows(a, "小红"));

        tap(a, "+ 添加角色");
        tapTop(a, "确定");
        waitToast("请输入角色名称");
        type(a, "角色名称", "老师");
        tapTop(a, "确定");
        waitToast("请输入角色描述");
        type(a, "角色描述", "戴眼镜的中年男老师");
        tapTop(a, "确定");
        waitToast("添加成功！！");
        waitFor("the new role", () -> shows(a, "戴眼镜的中年男老师"));
        assertEquals("character", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD).param("type"));

        // The edited row shows its new name at once (the list is not reloaded).
        tapIn(a, "老师", R.id.tv_edit);
        assertTrue(shows(a, "编辑角色"));
        type(a, "角色名称", "王老师");
        tapTop(a, "确定");
        waitToast("修改成功");
        assertTrue(shows(a, "王老师"));
        assertEquals("王老师", stored(LIST, "王老师").get("name").getAsString());

        tapIn(a, "王老师", R.id.tv_edit);
        tapTop(a, "删除");
        assertTrue(shows(a, "确认删除该角色吗?之后你将无法恢复它~"));
        tapTop(a, "确定");
        waitToast("删除成功");
        assertFalse(shows(a, "王老师"));
        assertNull(stored(LIST, "王老师"));
    }

    @Test
    public void generatingAnImageCostsItsPointsAndFinishesOnALaterPoll() {
        analysedEpisode("app_drama", "guofeng");
        DramaRoleListActivity a = open(DramaRoleListActivity.class, "小明");
        View row = row(a, "小明");
        assertTrue(row.findViewById(R.id.ly_un_create).isShown());

        // A members' model opens the VIP offer for others and asks nothing of the server.
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "高清绘图"));
        assertEquals("app_character", server.lastRequest(HttpApi.LOAD_DRAMA_BODY_MODEL_LIST).param("domain"));
        row(a, "高清绘图").performClick();
        tapTop(a, "确定");
        assertTrue(shows(a, "该功能为VIP专享，立即开通使用吗"));
        tapTop(a, "取消");
        assertEquals(0, server.count(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2));

        // Without coins the server refuses (600) and the app offers recharge.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        tapTop(a, "确定");
        waitFor("the recharge offer", () -> shows(a, "您的漫币不足，是否立即充值?"));
        tapTop(a, "取消");

        server.grantCoins(PHONE, 15);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tapIn(a, "小明", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        tapTop(a, "确定");
        waitToast("提交成功");
        assertEquals("img_std", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2).param("model"));
        assertEquals(5, server.user(PHONE).getCoins());
        waitFor("generating", () -> row(a, "小明").findViewById(R.id.ly_status).isShown());

        pull(a, LIST);
        assertTrue(row(a, "小明").findViewById(R.id.ly_img).isShown());
        assertFalse(row(a, "小明").findViewById(R.id.ly_status).isShown());
        assertTrue(stored(LIST, "小明").get("url").getAsString().endsWith(".png"));
    }
}
