/*
 * Binds each CategoryItem of the given list into an inflated c_item_category view, choosing what
 * shows by the item's header value. The adapter keeps the list it was handed rather than a copy,
 * so changes to that list show after the usual notify calls. Only categories, which have a key,
 * get tap and long-press handlers. These route to the item's own OnItemActionListener, so each
 * category shown must already carry one.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bean.CategoryItem;
import com.dormeza.woman.hairstyles.R;

import java.util.List;

/**
 * The category bar: a header shows its image, -2 a plain "Ad" tile, a category its icon and title
 * (dimmed while locked). A tap on a category calls its listener's onItemLongPress, a long press its
 * onRandomPick.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    final Context context;
    final List<CategoryItem> list;

    public CategoryAdapter(Context c, List<CategoryItem> list) {
        this.context = c;
        this.list = list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.c_icon);
            label = v.findViewById(R.id.c_label);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.c_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryItem c = list.get(position);
        // The ad entry (-2) hides the icon, an image header hides the label, and a category
        // (header 0, key set) shows both.
        holder.icon.setVisibility(c.getHeader() == -2 ? View.GONE : View.VISIBLE);
        holder.label.setVisibility(c.isHeader() && c.getHeader() != -2 ? View.GONE : View.VISIBLE);
        // Headers are built unlocked, so only categories can be dimmed to half opacity.
        holder.itemView.setAlpha(c.isUnlocked() ? 1f : 0.5f);
        // Views are recycled, so both handlers are cleared first; otherwise a header bound into a
        // former category's view would still act on taps.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
        if (c.isHeader()) {
            if (c.getHeader() == -2) {
                holder.label.setText(R.string.c_ad);
            } else {
                holder.icon.setImageResource(c.getHeader());
            }
            // Headers stop here, without handlers.
            return;
        }
        holder.icon.setImageResource(c.getIcon());
        holder.label.setText(c.getTitle());
        holder.itemView.setOnClickListener(v -> c.getListener().onItemLongPress(v, c));
        holder.itemView.setOnLongClickListener(v -> {
            // The position is read at press time, so it stays right after items move. It is
            // RecyclerView.NO_POSITION (-1) while the item is being removed.
            c.getListener().onRandomPick(v, holder.getAdapterPosition(), c);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
