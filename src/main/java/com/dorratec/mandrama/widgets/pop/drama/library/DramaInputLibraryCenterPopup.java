/*
 * Centred dialog telling the user that an item was added to a library, where type picks role or
 * scene wording for the title and button. The read button passes type back to the listener but
 * leaves the dialog open. Only the close icon dismisses it.
 */
package com.dorratec.mandrama.widgets.pop.drama.library;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.mandrama.R;

public class DramaInputLibraryCenterPopup extends CenterPopupView {

    private DramaLibraryReadListener libraryReadListener;
    private int type;//0 角色 1场景

    public DramaInputLibraryCenterPopup(Context context, int type,DramaLibraryReadListener readListener) {
        super(context);
        this.libraryReadListener=readListener;
        this.type=type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_input_library_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTvTitle=findViewById(R.id.tv_title);
        mTvTitle.setText(getTitleText());
        TextView mTvRead=findViewById(R.id.tv_read);
        mTvRead.setText(getBtnText());
        mTvRead.setOnClickListener(v -> {
            // No dismiss here, so the listener decides whether the dialog closes after reading.
            if(libraryReadListener!=null){
                libraryReadListener.onConfirm(type);
            }
        });

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Only 0 picks the role text; any other value, such as 1 or 5, gets the scene text.
     */
    private String getTitleText(){
        if(type==0){
            return getContext().getString(R.string.drama_role_input_library_success);
        }
        return getContext().getString(R.string.drama_scene_input_library_success);
    }

    private String getBtnText(){
        if(type==0){
            return getContext().getString(R.string.drama_role_library_read);
        }
        return getContext().getString(R.string.drama_scene_library_read);
    }
}
