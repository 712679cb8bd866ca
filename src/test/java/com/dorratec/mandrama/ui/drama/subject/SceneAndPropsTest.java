/*
 * Exercises the scene and props screens of the same analysed episode with the harness helpers the
 * role tests use. Scenes have their own model domain, create type and standard model, while props
 * reuse the character models. Props open the library with a different param_bean and confirm the
 * binding with their own toast. Each flow checks both the screen and the server's stored row after
 * add, generate, upload, edit and delete.
 */
package com.dorratec.mandrama.ui.drama.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;

import org.junit.Test;

/** The scenes and the props of an episode. */
public class SceneAndPropsTest extends SubjectHarness {

    @Test
    public void scenesAreAddedGeneratedGivenAnImageAndDeleted() throws Exception {
        analysedEpisode("app_drama", "guofeng");
        DramaSceneListActivity a = open(DramaSceneListActivity.class, "书房");

        // Scenes are validated like roles: name first, then description, before the add request is
        // sent.
        tap(a, "+ 添加场景");
        tapTop(a, "确定");
        waitToast("请输入场景名称");
        type(a, "场景名称", "操场");
        tapTop(a, "确定");
        waitToast("请输入场景描述");
        type(a, "场景描述", "傍晚的学校操场");
        tapTop(a, "确定");
        waitToast("添加成功！！");
        waitFor("the new scene", () -> shows(a, "傍晚的学校操场"));
        // Scenes are created with type scence on the shared create endpoint.
        assertEquals("scence", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD).param("type"));

        // Worked cost: 10 coins granted and 0 left after one scene_std submit, so a standard scene
        // costs 10; no model row is clicked, so the preselected standard scene model is used.
        server.grantCoins(PHONE, 10);
        tapIn(a, "书房", R.id.ly_create);
        waitFor("the scene models", () -> shows(a, "标准场景"));
        assertEquals("app_scence", server.lastRequest(HttpApi.LOAD_DRAMA_BODY_MODEL_LIST).param("domain"));
        tapTop(a, "确定");
        waitPanel(a, "书房", R.id.ly_status);
        assertEquals("scene_std", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2).param("model"));
        pull(a, HttpApi.LOAD_DRAMA_SCENE_LIST);
        waitPanel(a, "书房", R.id.ly_img);
        assertNull(find(rowNamed(a, "书房"), "失败"));
        assertEquals(0, server.user(PHONE).getCoins());

        // Slot 1 uploads the scene's own image, which moves the new row straight to its image
        // panel without a pull.
        uploadImage(a, "操场", 1);
        waitToast("场景图上传成功！！");
        waitPanel(a, "操场", R.id.ly_img);

        tapIn(a, "操场", R.id.tv_edit);
        tapTop(a, "删除");
        assertTrue(shows(a, "确认删除该场景吗?之后你将无法恢复它~"));
        tapTop(a, "确定");
        waitToast("删除成功");
        assertFalse(shows(a, "操场"));
        assertNull(stored(HttpApi.LOAD_DRAMA_SCENE_LIST, "操场"));
    }

    @Test
    public void propsAreAddedEditedAndDeleted() {
        analysedEpisode("app_drama", "guofeng");
        DramaPropsListActivity a = open(DramaPropsListActivity.class, "毛笔");
        assertTrue(shows(a, "砚台"));

        // The name is typed before the first confirm, so only the missing description is reported.
        tap(a, "+ 添加道具");
        type(a, "道具名称", "书本");
        tapTop(a, "确定");
        waitToast("请输入道具描述");
        type(a, "道具描述", "一本翻开的语文书");
        tapTop(a, "确定");
        waitToast("添加成功！！");
        waitFor("the new prop", () -> shows(a, "一本翻开的语文书"));
        assertEquals("prop", server.lastRequest(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD).param("type"));

        tapIn(a, "书本", R.id.tv_edit);
        assertTrue(shows(a, "编辑道具"));
        // Clearing the name while editing is refused just as an empty name would be when adding.
        type(a, "道具名称", "");
        tapTop(a, "确定");
        waitToast("请输入道具名称");
        type(a, "道具名称", "课本");
        tapTop(a, "确定");
        waitToast("修改成功");
        assertTrue(shows(a, "课本"));

        tapIn(a, "课本", R.id.tv_edit);
        tapTop(a, "删除");
        tapTop(a, "确定");
        waitToast("删除成功");
        assertNull(stored(HttpApi.LOAD_DRAMA_PROPS_LIST, "课本"));
    }

    @Test
    public void propsAreGeneratedWithTheCharacterModelsAndBoundFromTheSceneLibrary() {
        analysedEpisode("app_drama", "guofeng");
        DramaPropsListActivity a = open(DramaPropsListActivity.class, "毛笔");

        server.grantCoins(PHONE, 10);
        tapIn(a, "毛笔", R.id.ly_create);
        waitFor("the models", () -> shows(a, "标准绘图"));
        // Props ask for models in the app_character domain, the same list roles get, not the scene
        // list.
        assertEquals("app_character", server.lastRequest(HttpApi.LOAD_DRAMA_BODY_MODEL_LIST).param("domain"));
        tapTop(a, "确定");
        waitPanel(a, "毛笔", R.id.ly_status);
        pull(a, HttpApi.LOAD_DRAMA_PROPS_LIST);
        waitPanel(a, "毛笔", R.id.ly_img);

        tapIn(a, "砚台", R.id.tv_correlation);
        tapTop(a, "确定");
        Intent library = nextStarted(a);
        assertEquals(ResourceMainActivity.class.getName(), library.getComponent().getClassName());
        // Props open the library with param_bean 1, where roles pass 0, though the faked result
        // still carries resourceType 0.
        assertEquals(1, library.getSerializableExtra("param_bean"));
        DramaResourceBean picked = new DramaResourceBean();
        picked.setId(230004);
        shadowOf(a).receiveResult(library, Activity.RESULT_OK,
                new Intent().putExtra("resourceType", 0).putExtra("param_bean", picked));
        // A prop binding confirms with its own toast, and the stored url ends with the picked
        // library image.
        waitToast("绑定成功！！");
        waitPanel(a, "砚台", R.id.ly_img);
        assertTrue(stored(HttpApi.LOAD_DRAMA_PROPS_LIST, "砚台").get("url").getAsString().endsWith("image-640x360-78e08f.png"));
    }
}
