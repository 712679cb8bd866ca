/*
 * Lists adjustable video parameters, each showing its name and the currently chosen value from its
 * list of options. Tapping a row opens a bottom popup with that parameter's values. The picked
 * string becomes the row text, and its position in the values list becomes the new current index.
 * Only parameters of type 1 or 3 notify the OnOperaListener after a change; other parameters
 * change without notice.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.VideoParamsBean;
import com.dorratec.mandrama.databinding.ItemAiVideoParamsBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;

public class AiVideoParamsAdapter extends BaseRecyclerAdapter<VideoParamsBean> {

    private OnOperaListener onOperaListener;

    public AiVideoParamsAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiVideoParamsBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VideoParamsBean data) {
        holder.setText(R.id.tv_name, data.getName());
        TextView textView = holder.getTextView(R.id.tv_value);
        // Requires currentIndex to be a valid index into values. This text is read back later as
        // the popup's preselected value.
        textView.setText(data.getValues().get(data.getCurrentIndex()).getString());
        holder.setClickListener(R.id.ly_params, v -> {
            ActivityUtility.showDialog(
                    getmContext(),
                    new DramaStyleBottomPopup(getmContext(), data.getName(), textView.getText().toString(),
                            data.getValues(), value -> {
                        // indexOf finds the chosen entry by equals against a new LocalVo built
                        // from the picked string.
                        data.setCurrentIndex(data.getValues().indexOf(new LocalVo(value)));
                        textView.setText(value);
                        if(data.getType()==1 || data.getType()==3){
                            if(onOperaListener!=null){
                                onOperaListener.onChange();
                            }
                        }
                    })
            );

        });
    }

    public interface OnOperaListener {
        void onChange();
    }
}
