/*
 * Supplies RecyclerView rows that each show one image from an Item list: a holder is inflated from
 * row_item, and binding sets the image resource of the item at that position. Taps on any row go
 * through one static ClickListener, so setOnItemClickListener must be called before the first tap,
 * and the listener set last applies to every adapter instance.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ImageViewHolder> {
    private List<Item> items;
    /**
     * Static, so all MenuAdapter instances and all holders share it; setting it from one adapter
     * replaces it for the others.
     */
    private static ImageViewHolder.ClickListener clickListener;

    public MenuAdapter(List<Item> items) {
        this.items = items;
    }

    public MenuAdapter() {

    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View view = layoutInflater.inflate(R.layout.row_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.setItemImage(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ImageViewHolder.ClickListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RoundedImageView itemImage;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder handles its own row's clicks and forwards them to the shared static
            // listener in onClick.
            itemView.setOnClickListener(this);
            itemImage = itemView.findViewById(R.id.item_Image);
        }

        void setItemImage(Item item) {
            itemImage.setImageResource(item.getImage());
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports the row's current adapter position, which can differ from
            // the position it was bound at once the list changes.
            clickListener.onItemClick(getAdapterPosition(), view);
        }

        public interface ClickListener {
            void onItemClick(int adapterPosition, View v);
        }
    }
}
