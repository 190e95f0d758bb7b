/*
 * Renders a list of VideoTypeBean entries with item_video_ppt. Each row gets the bean bound, its
 * name written into titleText, a left icon chosen from the bean's numeric type, and a right icon
 * whose visibility depends on the display mode fixed at construction. The type checks are separate
 * ifs, but at most one matches because each compares the type to a different constant.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoTypeItemBinding;
import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.torverio.base.base.BAdapter;

public final class VideoFileAdapter extends BAdapter<VideoTypeBean, BaseDataBindingHolder<VideoTypeItemBinding>>{
    /**
     * Set once in the constructor; only the value 3 is tested, and it hides the right icon on
     * every row.
     */
    private int displayMode;

    public VideoFileAdapter(int displayMode) {
        super(R.layout.item_video_ppt);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseDataBindingHolder<VideoTypeItemBinding> holder, VideoTypeBean item) {
        // The binding may be null, so every access is guarded; a null binding makes each guarded
        // step do nothing for that row.
        VideoTypeItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVideoType(item);
        }
        VideoTypeItemBinding dataBinding1 = holder.getDataBinding();
        // The name is written straight into titleText; with a null binding this step is skipped.
        TextView textView = dataBinding1 == null ? (TextView) null : dataBinding1.titleText;
        if (textView != null) {
            textView.setText(item.getName());
        }
        // 1.PPT   2.图文  3.资料   4.评   5.视频  6.精选评 7.外链 8释义
        if (item.getType() == 1){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_ppt);
                }
            }
        }

        if (item.getType() == 2){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_tuwen);
                }
            }
        }

        if (item.getType() == 3){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_ziliao);
                }
            }
        }

        if (item.getType() == 4){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_ping);
                }
            }
        }

        if (item.getType() == 5){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.icon_shipin);
                }
            }
        }
        if (item.getType() == 6){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_good_ping);
                }
            }
        }
        if (item.getType() == 7){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_link_blue);
                }
            }
        }
        // Type 8 is the last mapped value; a new type value gets an icon only if a block like
        // these is added.
        if (item.getType() == 8){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView leftIcon = dataBinding2.leftIcon;
                if (leftIcon!=null){
                    leftIcon.setImageResource(R.drawable.gy_means_color);
                }
            }
        }

        // Mode 3 uses GONE, so the right icon takes no space; any other mode, such as 0 or 1,
        // shows it.
        if (displayMode == 3){
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView rightIcon = dataBinding2.rightIcon;
                if (rightIcon!=null){
                    rightIcon.setVisibility(View.GONE);
                }
            }
        }else{
            // Setting VISIBLE explicitly keeps every row consistent, whatever state the view was
            // inflated or left in.
            VideoTypeItemBinding dataBinding2 = holder.getDataBinding();
            if (dataBinding2!=null){
                ImageView rightIcon = dataBinding2.rightIcon;
                if (rightIcon!=null){
                    rightIcon.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
