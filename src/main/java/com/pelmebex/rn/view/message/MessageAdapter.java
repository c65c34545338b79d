/*
 * Feeds MessageEntity items to a RecyclerView as item_message rows, each showing content text, a
 * background colour on a CommentView and an avatar image. The adapter keeps a reference to the
 * caller's list, not a copy. The owner therefore changes that list in place and then calls a
 * notify method, which makes getItemCount and onBindViewHolder read the new contents.
 */
package com.pelmebex.rn.view.message;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmebex.R;
import com.pelmebex.data.model.MessageEntity;
import com.pelmebex.widget.CommentView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private Context mContext;
    private List<MessageEntity> mList;

    public MessageAdapter(Context context, List<MessageEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, so
        // RecyclerView supplies its defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MessageEntity entity = mList.get(position);
        holder.mContentTv.setText(entity.content);
        holder.mBgLayout.setColor(entity.color);

        // A null or empty avatar falls back to the launcher icon resource; otherwise the string is
        // parsed as a URI and loaded by the drawee view.
        if (!TextUtils.isEmpty(entity.avatar)) {
            holder.mAvatarIv.setImageURI(Uri.parse(entity.avatar));
        } else {
            holder.mAvatarIv.setActualImageResource(R.mipmap.ic_launcher_round);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three child views once per created row so binding does no repeated findViewById
     * calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public CommentView mBgLayout;
        public AppCompatTextView mContentTv;
        public SimpleDraweeView mAvatarIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBgLayout = itemView.findViewById(R.id.bg_layout);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            mContentTv = itemView.findViewById(R.id.content_tv);
        }

    }

}
