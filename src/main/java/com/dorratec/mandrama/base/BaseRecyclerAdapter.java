/*
 * RecyclerView adapter base that owns a mutable item list, builds each row from a
 * subclass-supplied binding and leaves data binding to bindData. Click and long-click listeners
 * are attached once per view holder and report the holder's layout position. The data-changing
 * methods only change the list, so callers follow them with postChange to refresh the view.
 */
package com.dorratec.mandrama.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：条目布局由 ViewBinding 提供，数据在 bindData 中绑定
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final Context mContext;
    private List<T> mData;
    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount and add need no null checks; a
        // non-null list is stored as given, so later clear, add and remove change the caller's
        // list too.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    /**
     * 条目布局
     */
    public abstract ViewBinding getItemLayoutId(ViewGroup parent);

    /**
     * 绑定条目数据
     */
    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(getItemLayoutId(parent).getRoot());
        // 回调的是列表中的位置：下拉刷新列表的头部占第 0 位，调用方自行减 1
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                // Returning true consumes the long click only when a listener is set; otherwise
                // the event is reported as unhandled.
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getmContext() {
        return mContext;
    }

    public List<T> getDataSet() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 替换数据，保留传入的同一个列表对象
     */
    public void update(List<T> list) {
        // After update the adapter works on the passed list itself, so later add, clear and remove
        // calls change that list.
        this.mData = list == null ? new ArrayList<>() : list;
    }

    /**
     * 追加一页数据
     */
    public void add(List<T> list) {
        if (list != null) {
            // Needs a modifiable list; appending to an unmodifiable list given to the constructor
            // or update throws.
            mData.addAll(list);
        }
    }

    public void clear() {
        mData.clear();
    }

    public void remove(int position) {
        // The int argument selects List.remove(int), so this removes by index and throws
        // IndexOutOfBoundsException when out of range.
        mData.remove(position);
    }

    public void removeItem(int position) {
        // Same index-based removal as remove; callers must still call postChange afterwards.
        mData.remove(position);
    }

    /**
     * 刷新全部条目
     */
    public void postChange() {
        notifyDataSetChanged();
    }

    /**
     * 刷新单个条目
     */
    public void postChange(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
