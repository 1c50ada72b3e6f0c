/*
 * Shows a list of fixed-size square tiles: one leading "add" tile, then one image tile for each
 * stored signature, and passes every tap to the listener. onCreateViewHolder builds each tile as
 * an empty FrameLayout. onBindViewHolder clears the tile and fills it with a centered text label
 * or with an image decoded from the signature's file path. The list is read live, so changes to it
 * only show after the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.SignatureItem;

import scan.to.pdf.scanner.app.free.document.converter.R;

/**
 * Position 0 is the "add" tile; position p shows signature p - 1.
 */
public final class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.Holder> {
    public interface SignatureSelectListener {
        void selectSignature(int position, SignatureItem item);
    }

    public final Context context;
    public final ArrayList<SignatureItem> signatures;
    public final SignatureSelectListener listener;

    public SignatureAdapter(Context context, ArrayList<SignatureItem> signatures, SignatureSelectListener listener) {
        this.context = context;
        this.signatures = signatures;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 80 dp to pixels. At density 2.0 the tile is 160 px square.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout tile = new FrameLayout(context);
        tile.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new Holder(tile);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FrameLayout tile = (FrameLayout) holder.itemView;
        // Tiles are recycled, so the previous label or image must be removed first; otherwise
        // children would pile up in one tile.
        tile.removeAllViews();
        // Position 0 maps to null, which selects the add tile. Position 3 reads signatures.get(2).
        SignatureItem item = position == 0 ? null : signatures.get(position - 1);
        if (item == null) {
            TextView add = new TextView(context);
            add.setText(R.string.add_signature);
            add.setGravity(Gravity.CENTER);
            tile.addView(add, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            ImageView image = new ImageView(context);
            // Decodes the whole file on the main thread on each bind. If decoding yields null, the
            // image stays empty.
            image.setImageBitmap(BitmapFactory.decodeFile(item.path));
            tile.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile reports (0, null), so the listener tells the two cases apart by the
                // null item. The position is the one captured at bind time.
                listener.selectSignature(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the add tile, so an empty list still shows a single tile.
        return signatures.size() + 1;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
