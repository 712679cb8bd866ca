/*
 * Generic list-item model combining an optional drawable id, string resource id, display text and
 * value text. Static factories build the fixed option lists (icon with label, label only, or label
 * with a code value), each returned as a new mutable ArrayList so a caller can edit its copy
 * without changing what later calls return. equals, hashCode and toString look only at the display
 * text, so items with the same text but different icons or values count as equal and collide in
 * sets and maps.
 */
package com.dorratec.mandrama.bean;

import com.dorratec.mandrama.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LocalVo implements Serializable {

    /**
     * Both ids stay 0 when a constructor does not set them; Android resource ids are never 0, so 0
     * reads as unset.
     */
    private int drawableId;
    private int stringId;

    private String string;
    private String value;

    public LocalVo() {
    }

    public LocalVo(String string) {
        this.string = string;
    }

    public LocalVo(int drawableId, String string) {
        this.drawableId = drawableId;
        this.string = string;
    }

    /**
     * This overload and the next differ only in argument order, (int, String, int) versus (int,
     * int, String), so passing arguments in the wrong order silently picks the other one.
     */
    public LocalVo(int drawableId, String string, int stringId) {
        this.drawableId = drawableId;
        this.string = string;
        this.stringId = stringId;
    }

    public LocalVo(int drawableId, int stringId, String string) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
    }

    public LocalVo(int drawableId, String string, String value) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    public LocalVo(String string, String value) {
        this.string = string;
        this.value = value;
    }


    /**
     * Same fields as the (int, String, String) constructor, with the drawable id moved last.
     */
    public LocalVo(String string, String value, int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    /**
     * The string resource id comes first here, unlike every other constructor where the drawable
     * id leads.
     */
    public LocalVo(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    public LocalVo(int drawableId, int stringId, String string, String value) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
        this.value = value;
    }

    /**
     * Icon and label only; value stays null for both entries.
     */
    public static List<LocalVo> getDramaOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_drama_setting, "作品设置"),
                new LocalVo(R.mipmap.icon_drama_delete, "作品删除")
        ));
    }

    public static List<LocalVo> getGridOperaData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_grid_create, "系统生成多宫格图"),
                new LocalVo(R.mipmap.icon_grid_upload, "上传我的多宫格图")
        ));
    }

    public static List<LocalVo> getVipTeQuanData() {
        // Builds an empty but still mutable list.
        return new ArrayList<>(Arrays.asList(new LocalVo[0]));
    }

    public static List<LocalVo> getHomeFunctionData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_home_function_aidkx, "AI对口型", 0),
                new LocalVo(R.mipmap.icon_home_function_znpy, "智能配音", 0),
                new LocalVo(R.mipmap.icon_home_function_sykl, "声音克隆", 0),
                new LocalVo(R.mipmap.icon_home_function_znsysj, "声音设计", 0),
                new LocalVo(R.mipmap.icon_home_function_yxhc, "音效合成", 0),
                new LocalVo(R.mipmap.icon_home_function_sphc, "视频合成", 0)
        ));
    }

    public static List<LocalVo> getVoiceFunctionData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_voice_ys, "调语速"),
                new LocalVo(R.mipmap.icon_voice_dyz, "多音字"),
                new LocalVo(R.mipmap.icon_voice_td, "插入停顿"),
                new LocalVo(R.mipmap.icon_voice_yl, "调音量")
        ));
    }

    public static List<LocalVo> getVoiceEmotionData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("默认"),
                new LocalVo("高兴"),
                new LocalVo("愤怒"),
                new LocalVo("严肃"))
        );
    }

    public static List<LocalVo> getPersonSettingData(boolean isLogin) {
        List<LocalVo> vos = new ArrayList<>();
        vos.add(new LocalVo(R.mipmap.icon_person_qwwf_1, "趣味玩法"));
        vos.add(new LocalVo(R.mipmap.icon_person_pcurl_1, "PC端链接"));
        vos.add(new LocalVo(R.mipmap.icon_person_xfjl_1, "购买记录"));
        vos.add(new LocalVo(R.mipmap.icon_person_mbsyjl_1, "漫币使用记录"));
        vos.add(new LocalVo(R.mipmap.icon_person_tgjl_1, "投稿记录"));
        // Logging in adds one entry before the last item, giving six entries logged out and seven
        // logged in, with the same final entry in both.
        if (isLogin) {
            vos.add(new LocalVo(R.mipmap.icon_person_wdqb_1, "我的钱包"));
        }
        vos.add(new LocalVo(R.mipmap.icon_person_lxkf_1, "联系客服"));
        return vos;
    }

    public static List<LocalVo> getPersonSettingZzsData(boolean isLogin) {
        List<LocalVo> vos = new ArrayList<>();
        if (!isLogin) {
            vos.add(new LocalVo(R.mipmap.icon_person_sqzzs_1, "申请入驻"));
            vos.add(new LocalVo(R.mipmap.icon_person_ddjl_1, "下单记录"));
        } else {
            // On the still-empty list add(0, …) places the item first exactly as add would, so the
            // logged-in list has four entries in the order written.
            vos.add(0, new LocalVo(R.mipmap.icon_person_sqzzs_1, "我的主页"));
            vos.add(new LocalVo(R.mipmap.icon_person_ddjl_1, "下单记录"));
            vos.add(new LocalVo(R.mipmap.icon_person_jdjl_1, "接单记录"));
            vos.add(new LocalVo(R.mipmap.icon_person_zpfb_1, "作品发布"));
        }
        return vos;
    }

    public static List<LocalVo> getPersonSettingOtherData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_person_jbjl, "举报记录"),
                new LocalVo(R.mipmap.icon_person_yjfk, "意见反馈"),
                new LocalVo(R.mipmap.icon_person_setting, "设置"))
        );
    }

    /**
     * Label-only entries with a null value, so callers must read the ratio from getString.
     */
    public static List<LocalVo> getDramaSizeData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("16:9"),
                new LocalVo("9:16"),
                new LocalVo("1:1"))
        );
    }

    public static List<LocalVo> getDramaQualityData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("540p"),
                new LocalVo("720p"),
                new LocalVo("1080p"))
        );
    }

    /**
     * Each given check text becomes the value of the entry with the matching label; the returned
     * list has two entries.
     */
    public static List<LocalVo> getDramaQualityData(String check540p,String check720p,String check1080p) {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("540p",check540p),
                new LocalVo("720p",check720p))
        );
    }



    public static List<LocalVo> getDramaWaterMarkData() {
        // Only the second entry carries a value (a suffix text); the first has null.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("有"),
                new LocalVo("无","（vip）"))
        );
    }

    public static List<LocalVo> getDramaDurationData() {
        // A one-entry list, in the same "Ns" text form used by the sound-effect durations.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("10s")
        ));
    }

    public static List<LocalVo> getDramaMusicData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("有")
        ));
    }

    public static List<LocalVo> getSoundEffectDurationData() {
        // Nine entries from "2s" to "10s" in one-second steps, matching the "2s" default of
        // AiVideoImageBean.TimeBean.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("2s"),
                new LocalVo("3s"),
                new LocalVo("4s"),
                new LocalVo("5s"),
                new LocalVo("6s"),
                new LocalVo("7s"),
                new LocalVo("8s"),
                new LocalVo("9s"),
                new LocalVo("10s")
        ));
    }

    public static List<LocalVo> getContributionTypeData() {
        // Each value is a status code kept as text, so callers must parse it to compare
        // numerically; the first entry's value is empty.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("全部", ""),
                new LocalVo("投稿成功", "1"),
                new LocalVo("审核中", "0"),
                new LocalVo("审核驳回", "-1"),
                new LocalVo("已下架", "-2")
        ));
    }

    public static List<LocalVo> geOrderTypeData() {
        return new ArrayList<>(Arrays.asList(
                new LocalVo("招标中", "0"),
                new LocalVo("最新发布", "1"),
                new LocalVo("进行中", "2"),
                new LocalVo("已结束", "3")
        ));
    }

    public static List<LocalVo> geMYOrderTypeData() {
        // Codes are strings here as well, and the first entry's "-8" is a code of its own that
        // does not follow the 2-to-minus-1 run of the other entries.
        return new ArrayList<>(Arrays.asList(
                new LocalVo("全部", "-8"),
                new LocalVo("进行中", "0"),
                new LocalVo("已交付", "1"),
                new LocalVo("已完成", "2"),
                new LocalVo("已取消", "-1")
        ));
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the display text directly, which is null for items built with the no-argument or
        // (int, int) constructor.
        return string;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a LocalVo even with the same
        // text.
        if (o == null || getClass() != o.getClass()) return false;
        LocalVo localVo = (LocalVo) o;
        // Only the display text is compared: new LocalVo("有") equals new LocalVo("有", "x").
        return Objects.equals(string, localVo.string);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Objects.hash(string);
    }
}
