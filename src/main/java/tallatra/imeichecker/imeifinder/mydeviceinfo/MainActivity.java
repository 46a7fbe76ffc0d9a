/*
 * Builds the launcher grid. Each drawable in TILES becomes an Item, the items go into a
 * MenuAdapter, and a two-column RecyclerView shows them. A tap on a tile starts the activity at
 * the same index in SCREENS.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: a two-column grid of tiles, each opening one info screen.
 */
public class MainActivity extends AppCompatActivity {
    // Tile images and the screens they open, in the same order.
    private static final int[] TILES = {R.drawable.tile_imei, R.drawable.tile_device, R.drawable.tile_sim,
            R.drawable.tile_battery, R.drawable.tile_memory, R.drawable.tile_network, R.drawable.tile_privacy};
    /**
     * Looked up by adapter position, so both arrays must keep the same length and order. If a tile
     * has no screen here, tapping it throws ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {ImeiActivity.class, DeviceInfo.class, SimInfo.class,
            BatteryInfo.class, MemoryInfo.class, NetworkInfo.class, PrivacyPolicy.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<Item> items = new ArrayList<>();
        for (int tile : TILES) {
            items.add(new Item(tile));
        }
        MenuAdapter menuAdapter = new MenuAdapter(items);
        menuAdapter.setOnItemClickListener(new MenuAdapter.ImageViewHolder.ClickListener() {
            @Override
            public void onItemClick(int adapterPosition, View v) {
                // adapterPosition equals the index in items, which was built from TILES in order.
                // For example, position 3 (tile_battery) opens BatteryInfo.
                startActivity(new Intent(MainActivity.this, SCREENS[adapterPosition]));
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(menuAdapter);
    }
}
