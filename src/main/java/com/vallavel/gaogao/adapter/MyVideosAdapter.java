/*
 * Binds one BoundListBean per row of a video list, choosing the row's action label, background and
 * status text from the adapter's type and the item's status, and wiring two click areas. convert
 * fills the data binding, then the duration text through formatDuration, then the tag layout from
 * the comma-separated labels. The two inner Function1 classes capture the bound item (and holder)
 * and read the adapter's type and view model only when clicked. With type "1" they lead to the
 * off-shelf dialog or the video details screen; with any other type they lead to a delete
 * confirmation or the publish screen.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.PublishVideoActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.BoundListItemBinding;
import com.vallavel.gaogao.vmodel.MyVideoVModel;
import com.vallavel.gaogao.model.BoundListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MyVideosAdapter extends BAdapter<BoundListBean, BaseDataBindingHolder<BoundListItemBinding>> {
    /**
     * Shared with every row's binding and used by the click handlers; it is assigned only in the
     * constructor.
     */
    private MyVideoVModel viewModel;
    /**
     * Compared with "1" on each bind and each click; a null or any other value takes the non-"1"
     * branches, since areEqual(null, "1") is false.
     */
    private String type;

    public MyVideosAdapter(MyVideoVModel viewModel, String type) {
        super(R.layout.item_my_videos);
        // Fails fast with a Kotlin null-check exception when the view model is null; type is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BoundListItemBinding> holder, BoundListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getDataBinding can return null, so every step below fetches the binding again and skips
        // its view when the binding is absent instead of throwing.
        BoundListItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
        }
        BoundListItemBinding binding1 = holder.getDataBinding();
        if (binding1 != null) {
            binding1.setViewModel(viewModel);
        }
        // Type "1" rows always get "下架", the blue background and "审核成功", whatever the item's
        // status; all other rows get "删除" and a look that depends on status.
        if (Intrinsics.areEqual(type, "1")) {
            BoundListItemBinding binding2 = holder.getDataBinding();
            TextView secondText;
            if (binding2 == null) {
                secondText = null;
            } else {
                secondText = binding2.nameText;
            }
            if (secondText != null) {
                secondText.setText("下架");
            }
            BoundListItemBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                LinearLayout container = binding3.container;
                if (container != null) {
                    container.setBackgroundResource(R.drawable.bg_video_blue);
                }
            }
            BoundListItemBinding binding4 = holder.getDataBinding();
            TextView priceText;
            if (binding4 == null) {
                priceText = null;
            } else {
                priceText = binding4.priceText;
            }
            if (priceText != null) {
                priceText.setText("审核成功");
            }
        } else {
            BoundListItemBinding binding2 = holder.getDataBinding();
            TextView secondText;
            if (binding2 == null) {
                secondText = null;
            } else {
                secondText = binding2.nameText;
            }
            if (secondText != null) {
                secondText.setText("删除");
            }
            // Statuses 2, 0 and 1 each set both the background and the status text; the checks are
            // separate ifs but at most one can match, and any other status sets neither.
            if (item.getStatus() == 2) {
                BoundListItemBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    LinearLayout container = binding3.container;
                    if (container != null) {
                        container.setBackgroundResource(R.drawable.bg_video_red);
                    }
                }
                BoundListItemBinding binding4 = holder.getDataBinding();
                TextView priceText;
                if (binding4 == null) {
                    priceText = null;
                } else {
                    priceText = binding4.priceText;
                }
                if (priceText != null) {
                    priceText.setText("审核失败");
                }
            }
            if (item.getStatus() == 0) {
                BoundListItemBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    LinearLayout container = binding3.container;
                    if (container != null) {
                        container.setBackgroundResource(R.drawable.bg_video_orange);
                    }
                }
                BoundListItemBinding binding4 = holder.getDataBinding();
                TextView priceText;
                if (binding4 == null) {
                    priceText = null;
                } else {
                    priceText = binding4.priceText;
                }
                if (priceText != null) {
                    priceText.setText("审核中");
                }
            }
            if (item.getStatus() == 1) {
                BoundListItemBinding binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    LinearLayout container = binding3.container;
                    if (container != null) {
                        container.setBackgroundResource(R.drawable.bg_video_blue);
                    }
                }
                BoundListItemBinding binding4 = holder.getDataBinding();
                TextView priceText;
                if (binding4 == null) {
                    priceText = null;
                } else {
                    priceText = binding4.priceText;
                }
                if (priceText != null) {
                    priceText.setText("审核成功");
                }
            }
        }
        BoundListItemBinding binding2 = holder.getDataBinding();
        TextView countText;
        if (binding2 == null) {
            countText = null;
        } else {
            countText = binding2.countText;
        }
        if (countText != null) {
            // A null duration is shown as "00:00".
            countText.setText(formatDuration(item.getDuration()));
        }
        // Labels are one comma-separated string. Null or empty gives the tag layout an empty
        // adapter.
        if (!(item.getLabel() == null || item.getLabel().length() == 0)) {
            // Kotlin split with limit 0 keeps every piece, including empty ones: "a,,b" gives
            // ["a", "", "b"] and "a," gives ["a", ""].
            List<String> label = StringsKt.split(item.getLabel(), new String[]{","}, false, 0);
            Intrinsics.checkNotNull(label);
            // only the first two tags are shown
            if (label.size() > 2) {
                // For "a,b,c" this is the view [a, b] over the split list.
                List<String> label2 = label.subList(0, 2);
                VideoTagAdapter mAdapter = new VideoTagAdapter(getContext(), label2);
                BoundListItemBinding binding3 = holder.getDataBinding();
                TagFlowLayout tagLayout;
                if (binding3 == null) {
                    tagLayout = null;
                } else {
                    tagLayout = binding3.tagLayout;
                }
                if (tagLayout != null) {
                    tagLayout.setAdapter(mAdapter);
                }
            } else {
                VideoTagAdapter mAdapter = new VideoTagAdapter(getContext(), label);
                BoundListItemBinding binding3 = holder.getDataBinding();
                TagFlowLayout tagLayout;
                if (binding3 == null) {
                    tagLayout = null;
                } else {
                    tagLayout = binding3.tagLayout;
                }
                if (tagLayout != null) {
                    tagLayout.setAdapter(mAdapter);
                }
            }
        } else {
            // The empty adapter replaces any tags that a recycled row still shows from its
            // previous item.
            BoundListItemBinding tagBinding = holder.getDataBinding();
            if (tagBinding != null && tagBinding.tagLayout != null) {
                tagBinding.tagLayout.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
            }
        }
        BoundListItemBinding binding3 = holder.getDataBinding();
        if (binding3 != null) {
            QMUIRoundLinearLayout secondContainer = binding3.secondContainer;
            if (secondContainer != null) {
                // A new handler is set on each bind, so a click acts on the item this row shows
                // now.
                ViewKtKt.onClick(secondContainer, 200L, new delete_off_shelf(item, holder));
            }
        }
        BoundListItemBinding binding4 = holder.getDataBinding();
        if (binding4 != null) {
            QMUIRoundLinearLayout firstContainer = binding4.firstContainer;
            if (firstContainer != null) {
                // Opens a screen for this row's item; which screen depends on type, read when the
                // click happens.
                ViewKtKt.onClick(firstContainer, 200L, new detail(item));
            }
        }

    }

    /**
     * Formats seconds as mm:ss, or hh:mm:ss when there is at least one hour. Hours do not wrap:
     * 3725 gives "01:02:05" and 90000 (25 h) gives "25:00:00".
     */
    public final String formatDuration(Integer d) {
        // Null becomes 0, which formats as "00:00".
        int duration = d == null ? 0 : d;
        // Example: 125 gives second 5, minute 2 and hour 0, so the two-field format produces
        // "02:05".
        int second = duration % 60;
        int minute = (duration / 60) % 60;
        int hour = duration / 3600;
        String formatted;
        // Only a nonzero hour adds the third field; 3599 still formats as "59:59".
        if (hour > 0) {
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hour, minute, second}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            formatted = format;
        } else {
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minute, second}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            formatted = format;
        }
        return formatted;
    }

    public final String getType() {
        return type;
    }

    public final MyVideoVModel getViewModel() {
        return viewModel;
    }

    /**
     * Click handler for secondContainer; as an inner class it reads the adapter's type and view
     * model at click time, not at bind time.
     */
    private final class delete_off_shelf extends Lambda<Unit> implements Function1<View, Unit> {
        final BoundListBean item;
        final BaseDataBindingHolder<BoundListItemBinding> holder;

        public delete_off_shelf(BoundListBean item, BaseDataBindingHolder<BoundListItemBinding> holder) {
            super(1);
            this.item = item;
            this.holder = holder;
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Type "1" opens the off-shelf dialog without passing the item; other types ask the
            // view model to confirm deletion of this item's id.
            if (Intrinsics.areEqual(getType(), "1")) {
                getViewModel().showOffShelfDialog();
            } else {
                // The position is read at click time, so it reflects inserts or removals since
                // binding; RecyclerView returns NO_POSITION (-1) when the holder has no current
                // position.
                getViewModel().confirmDelete(item.getId(), holder.getAdapterPosition());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for firstContainer; it opens a screen for the captured item.
     */
    private final class detail extends Lambda<Unit> implements Function1<View, Unit> {
        final BoundListBean item;

        public detail(BoundListBean item) {
            super(1);
            this.item = item;
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            if (Intrinsics.areEqual(getType(), "1")) {
                // Type "1" passes the video id as "id" and the item id as "url_id".
                IntentNavigator.startActivityWithBundle(
                        getContext(),
                        VideoDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getId()).getBundle()
                );
            } else {
                // Other types pass only the item id, as "id".
                IntentNavigator.startActivityWithBundle(
                        getContext(),
                        PublishVideoActivity.class,
                        new BundleBuilder().addString("id", item.getId()).getBundle()
                );
            }
            return Unit.INSTANCE;
        }
    }
}
