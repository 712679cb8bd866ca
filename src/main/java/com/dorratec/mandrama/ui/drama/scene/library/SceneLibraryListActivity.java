/*
 * Shows a drama's scene library as a two-column grid of named images. The presenter is built from
 * the drama id in the launching intent and loads the list. Delete taps from the adapter are
 * confirmed in a dialog and sent to the presenter by item id. The intent's choose flag decides
 * what a tap on an item does: in choose mode it returns the tapped entry as the activity result,
 * otherwise it opens an image viewer over every loaded image.
 */
package com.dorratec.mandrama.ui.drama.scene.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

public class SceneLibraryListActivity extends BaseListActivity<DramaMainBodyLibraryBean> {

	/**
	 * Set by getLayout, and getListLayout and initEventAndData read it, so both rely on getLayout
	 * having run first.
	 */
	private ActivityShareListBinding ui;
	private SceneLibraryListAdapter mAdapter;
	private boolean isChoose = false;

	@Override
	public ViewBinding getLayout() {
		ui = ActivityShareListBinding.inflate(getLayoutInflater());
		return ui;
	}

	@Override
	public ActivityShareListViewBinding getListLayout() {
		return ui.recycler;
	}

	@Override
	public BaseListPresenter<DramaMainBodyLibraryBean> getPresenter() {
		// The same extra key brings a long drama id in and carries the chosen bean back out; if
		// the id is missing this gives 0.
		long dramaId = getIntent().getLongExtra("param_bean", 0L);
		return new SceneLibraryListPresenter(this,dramaId);
	}

	@Override
	public void initEventAndData(Bundle savedInstanceState) {
		ui.title.titleName.setText("场景库");
		initToolbar(ui.title.commonToolbar);
		isChoose = getIntent().getBooleanExtra("param_is_choose", false);

		mAdapter = new SceneLibraryListAdapter(mContext, pos -> {
			ActivityUtility.showDialog(mContext, "确认删除该记录吗？之后你将无法恢复它~", new ConfirmCancelListener() {
				@Override
				public void onConfirm() {
					// The position goes into the inherited field before the request, and the item
					// id at that position is sent as a string.
					deletePosition = pos;
					mPresenter.delete(mContext,mAdapter.getItem(deletePosition).getId() + "");
				}

				@Override
				public void onCancel() {

				}
			});
		});

		initList(mAdapter);

		ui.recycler.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
		ui.recycler.xrvList.addItemDecoration(
		  new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));

		mAdapter.setOnItemClickListener((v, i) -> {
			// In choose mode a confirmed tap ends the screen with RESULT_OK and the tapped bean,
			// while cancelling leaves the screen open.
			if (isChoose) {
				// Both branches subtract one from the click index before using it as a data index.
				DramaMainBodyLibraryBean bodyLibraryBean = mAdapter.getItem(i - 1);
				ActivityUtility.showDialog(mContext, "确认选择场景：《" + bodyLibraryBean.getName() + "》吗?", new ConfirmCancelListener() {
					@Override
					public void onConfirm() {
						Intent intent = new Intent();
						intent.putExtra("param_bean", bodyLibraryBean);
						setResult(Activity.RESULT_OK, intent);
						finish();
					}

					@Override
					public void onCancel() {

					}
				});
			} else {
				// Builds one viewer entry per loaded item, with the image URL as both path and
				// compressed path, and the viewer opens at i - 1 within that full list.
				List<LocalMedia> localMedias = new ArrayList<>();
				for (DramaMainBodyLibraryBean b : mAdapter.getDataSet()) {
					LocalMedia l = new LocalMedia();
					l.setPath(b.getImage());
					l.setCompressPath(b.getImage());
					localMedias.add(l);
				}
				ActivityUtility.switchToImgDetail(mContext, i - 1, localMedias);
			}
		});
	}

}
