/*
 * Groups LocalVo entries into titled sections for a settings list.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonSettingBean implements Serializable {
    private String title;
    private List<LocalVo> localVoList;

    /**
     * Always builds three sections in a fixed order: an untitled one and a titled one, whose
     * entries come from LocalVo with the login flag, then an untitled one that does not use the
     * flag. Callers that index sections by position depend on this order.
     */
    public static List<PersonSettingBean> getPersonSettingData(boolean isLogin) {
        List<PersonSettingBean> dataList = new ArrayList<>();
        dataList.add(new PersonSettingBean("", LocalVo.getPersonSettingData(isLogin)));
        dataList.add(new PersonSettingBean("漫剧制作师", LocalVo.getPersonSettingZzsData(isLogin)));
        dataList.add(new PersonSettingBean("", LocalVo.getPersonSettingOtherData()));
        return dataList;
    }

    public PersonSettingBean() {
    }

    public PersonSettingBean(String title, List<LocalVo> localVoList) {
        this.title = title;
        this.localVoList = localVoList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LocalVo> getLocalVoList() {
        return localVoList;
    }

    public void setLocalVoList(List<LocalVo> localVoList) {
        this.localVoList = localVoList;
    }
}
