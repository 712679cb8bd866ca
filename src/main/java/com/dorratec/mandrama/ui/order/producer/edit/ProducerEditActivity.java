/*
 * Lets a user view and edit their comic-drama producer profile (avatar, nickname, introduction,
 * advantages, experience) and submit it. On start it reads the bean passed in the intent. If the
 * bean has check-log data, that JSON snapshot fills the form and its status decides whether the
 * form can be edited. Otherwise the bean itself fills an editable form. Submitting validates the
 * fields, then either posts the update directly or first uploads a newly picked avatar. After the
 * upload, the presenter calls back into uploadSuccess, which adds the returned URL and posts the
 * update. The fields imgUrl and localMedia together decide which of those two paths submit takes.
 */
package com.dorratec.mandrama.ui.order.producer.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ActivityOrderProducerEditBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProducerEditActivity extends BaseActivity<ProducerEditPresenter> implements ProducerEditContract.View {

    private ActivityOrderProducerEditBinding ui;
    /**
     * Remote avatar URL. While it is non-empty, submit sends it unchanged as "header". Picking a
     * new image resets it to "" so that submit uploads instead.
     */
    private String imgUrl="";
    /**
     * The newly picked avatar. It is set only in onActivityResult and read only when imgUrl is
     * empty.
     */
    private LocalMedia localMedia;


    private ProducerListBean producerBean;
    @Override
    public ProducerEditPresenter getPresenter() {
        return new ProducerEditPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui= ActivityOrderProducerEditBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("漫剧制作师信息");
        initToolbar(ui.title.commonToolbar);
        // If the extra is missing, the screen shows a popup that finishes the activity, and no
        // submit listener is attached.
        producerBean= (ProducerListBean) getIntent().getSerializableExtra("param_bean");
        if(producerBean==null){
            //异常退出
            ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext, "信息异常，请退出重试", () -> finish()));

        }else{
            try {
                // A check log with non-empty data means a submitted version exists. Its JSON is
                // parsed as a ProducerListBean and shown instead of the live bean. Status 0 makes
                // the form read-only; any other status keeps it editable.
                if(producerBean.getCheckLog()!=null&&!TextUtils.isEmpty(producerBean.getCheckLog().getData())){
                    //存在记录
                    Gson gson=new Gson();
                    ProducerListBean bean=gson.fromJson(producerBean.getCheckLog().getData(), ProducerListBean.class);
                    initInfo(bean,bean.getStatus()!=0);
                    //审核未通过
                    if(bean.getStatus()==-1){
                        // Status -1 also pops up the rejection cause, over a form that stays
                        // editable.
                        loadError(bean.getCause(),0);
                    }
                }else{
                    //不存在记录 使用bean填充
                    initInfo(producerBean,true);
                }
            }catch (Exception e){
                // A parse or field failure is only printed. The form may then stay unfilled, but
                // the submit listener below is still attached.
                e.printStackTrace();
            }

            // This is attached even for a read-only form, where initInfo has already disabled the
            // button.
            ui.btnSubmit.setOnClickListener(view -> submit());
        }
    }

    /**
     * Fills the form and sets its editability in one place. For example, canEdit false (status 0)
     * gives white button text "信息正在审核中", and both the button and the avatar are disabled.
     */
    private void initInfo(ProducerListBean bean, boolean canEdit) {
        // Seeds imgUrl from the bean, so an untouched avatar goes through the direct-update path.
        imgUrl=bean.getHeader();
        GlideUtils.loadRadiusImageNoWH(mContext,bean.getHeader(),ui.imgHeader,ActivityUtility.dip2px(mContext,30));
        ui.imgHeader.setOnClickListener(view -> ActivityUtility.switchToImg(this,1,null));
        ui.tvName.setText(bean.getNickname(),canEdit);
        ui.tvRemark.setText(bean.getIntroduce(),canEdit);
        ui.tvAdv.setText(bean.getAdv(),canEdit);
        ui.tvExp.setText(bean.getExp(),canEdit);
        ui.btnSubmit.setTextColor(ContextCompat.getColor(mContext,canEdit? R.color.colorTitle:R.color.white));
        ui.btnSubmit.setText(canEdit?"提交":"信息正在审核中");
        ui.btnSubmit.setEnabled(canEdit);
        ui.imgHeader.setEnabled(canEdit);
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Each field's hint
     * doubles as its error text. For example, with an avatar present and an empty name, the toast
     * shows tvName's hint.
     */
    private void submit() {
        String errMsg="";
        // The avatar counts as present if there is either a remote URL or a picked local file.
        if(TextUtils.isEmpty(imgUrl)&&localMedia==null){
            errMsg="请上传头像";
        }else if(ui.tvName.isEmpty()){
            errMsg=ui.tvName.getHint();
        }else if(ui.tvRemark.isEmpty()){
            errMsg=ui.tvRemark.getHint();
        }else if(ui.tvAdv.isEmpty()){
            errMsg=ui.tvAdv.getHint();
        }else if(ui.tvExp.isEmpty()){
            errMsg=ui.tvExp.getHint();
        }
        if(TextUtils.isEmpty(errMsg)){
            //request
            Map<String,Object> map=new HashMap<>();
            map.put("nickname",ui.tvName.getText());
            map.put("introduce",ui.tvRemark.getText());
            map.put("adv",ui.tvAdv.getText());
            map.put("exp",ui.tvExp.getText());

            // A non-empty URL means the avatar is unchanged, so the update is posted at once.
            // Otherwise the local file is uploaded and the same map continues in uploadSuccess.
            if(!TextUtils.isEmpty(imgUrl)){
                //图片未变
                map.put("header",imgUrl);
                mPresenter.update(mContext,map);
            }else{
                //图片更换
                mPresenter.fileUpload(mContext,CommonUtils.getForLocalMediaPath(localMedia),map);
            }
        }else{
            showError(errMsg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void updateSuccess() {
        showError("信息修改成功");
        // -1 equals RESULT_OK, so a caller that checks for RESULT_OK sees the edit as successful.
        setResult(-1);
        finish();
    }

    @Override
    public void loadError(String e, int requestCode) {
        // The popup has no callback, so after a failure the activity stays open for a retry.
        ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext, e, null));
    }

    /**
     * Receives the map built in submit, adds the uploaded URL as "header", then posts the update.
     */
    @Override
    public void uploadSuccess(String url, Map param) {
        //更新信息
        param.put("header",url);
        mPresenter.update(mContext,param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results leave the current avatar untouched.
        if (resultCode != RESULT_OK) return;
        // 188: image picker request
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // This is cleared before the result is inspected. With an empty result, localMedia
            // keeps its previous value. If there was none, submit then asks for an avatar.
            imgUrl="";
            //加载新图
            if(result!=null&&!result.isEmpty()){
                // Only the first selected image is used.
                localMedia=result.get(0);
                GlideUtils.loadRadiusImageNoWH(mContext, localMedia.getPath(), ui.imgHeader,ActivityUtility.dip2px(mContext,30));
            }
        }
    }
}
