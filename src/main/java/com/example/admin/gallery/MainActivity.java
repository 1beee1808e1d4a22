/*
 * Shows 100 bundled drawable images in a two-column grid and opens a slideshow dialog at the image
 * the user taps. onCreate sets up the RecyclerView's grid layout and touch listener, then calls
 * fetchImages, which fills the shared images list with drawable resource ids and only then
 * attaches a GalleryAdapter. The same list feeds both the adapter and the slideshow's arguments,
 * so a grid position is always an index into images. The adapter is attached only at the end of
 * fetchImages, so the grid stays empty until that call finishes.
 */
package com.example.admin.gallery;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private String TAG = MainActivity.class.getSimpleName();
    public static final String endpoint = "http://wallpaper-host.example/Wallpaper/getWallpaper.php";
    /**
     * Shared between the grid adapter and the click handler; list order is the on-screen order and
     * the slideshow index order.
     */
    public ArrayList<ImagesViewModel> images = new ArrayList<>();
    private GalleryAdapter mAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Below API 16 the window flag hides the status bar; on API 16 and later this code changes
        // nothing about full screen.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_main);
        // Each onCreate starts from an empty list, and fetchImages only appends, so one pass
        // yields exactly 100 entries rather than a doubled list.
        images = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);

        // With 100 images, two columns give 50 rows.
        int mNoOfColumns = 2;

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), mNoOfColumns);
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout on item updates.
        recyclerView.setHasFixedSize(true);

        // The listener is attached before any adapter exists; this is harmless because the click
        // handler reads images only when a tap happens, after fetchImages has filled it.
        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new GalleryAdapter.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Bundle bundle = new Bundle();
                // The whole list goes into the bundle, not only the tapped image, so the slideshow
                // can page through every image and start at "position". Storing it as a
                // Serializable means the ImagesViewModel elements must also be serializable when
                // the bundle is saved.
                bundle.putSerializable("images", images);
                // Position indexes the list order from fetchImages, not the drawable's name. For
                // example, tapping the 16th cell (position 15) opens a96, and position 16 opens
                // a16.
                bundle.putInt("position", position);
                // Plays the click animation on the tapped cell itself, and it runs while the
                // dialog is being shown.
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_click));

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                // Arguments must be set before show so the fragment can read them when it is
                // created.
                newFragment.setArguments(bundle);
                // show adds the fragment under the tag "slideshow" and commits the transaction
                // itself, so no separate commit is needed.
                newFragment.show(ft, "slideshow");

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Must run after the layout manager is set. Before this call there is no adapter, so
        // nothing is drawn.
        fetchImages();
    }

    /**
     * Builds the gallery by appending one ImagesViewModel per drawable in a fixed, hand-written
     * order, then installs the adapter. Because a96, a100, a94, a99 and a95 are placed mid-list
     * and a97 and a98 come last, grid order does not follow the numbers in the names. Reordering
     * these lines changes both what each cell shows and which image a tap opens. Calling this
     * method a second time would append another 100 entries and replace the adapter.
     */
    public  void fetchImages () {

        ImagesViewModel a1 = new ImagesViewModel(R.drawable.a1);
        images.add(a1);
        ImagesViewModel a2 = new ImagesViewModel(R.drawable.a2);
        images.add(a2);
        ImagesViewModel a3 = new ImagesViewModel(R.drawable.a3);
        images.add(a3);
        ImagesViewModel a4 = new ImagesViewModel(R.drawable.a4);
        images.add(a4);
        ImagesViewModel a5 = new ImagesViewModel(R.drawable.a5);
        images.add(a5);
        ImagesViewModel a6 = new ImagesViewModel(R.drawable.a6);
        images.add(a6);
        ImagesViewModel a7 = new ImagesViewModel(R.drawable.a7);
        images.add(a7);
        ImagesViewModel a8 = new ImagesViewModel(R.drawable.a8);
        images.add(a8);
        ImagesViewModel a9 = new ImagesViewModel(R.drawable.a9);
        images.add(a9);
        ImagesViewModel a10 = new ImagesViewModel(R.drawable.a10);
        images.add(a10);
        ImagesViewModel a11 = new ImagesViewModel(R.drawable.a11);
        images.add(a11);
        ImagesViewModel a12 = new ImagesViewModel(R.drawable.a12);
        images.add(a12);
        ImagesViewModel a13 = new ImagesViewModel(R.drawable.a13);
        images.add(a13);
        ImagesViewModel a14 = new ImagesViewModel(R.drawable.a14);
        images.add(a14);
        ImagesViewModel a15 = new ImagesViewModel(R.drawable.a15);
        images.add(a15);
        // a96 lands at index 15, between a15 and a16.
        ImagesViewModel a96 = new ImagesViewModel(R.drawable.a96);
        images.add(a96);
        ImagesViewModel a16 = new ImagesViewModel(R.drawable.a16);
        images.add(a16);
        ImagesViewModel a17 = new ImagesViewModel(R.drawable.a17);
        images.add(a17);
        ImagesViewModel a18 = new ImagesViewModel(R.drawable.a18);
        images.add(a18);
        ImagesViewModel a19 = new ImagesViewModel(R.drawable.a19);
        images.add(a19);
        ImagesViewModel a20 = new ImagesViewModel(R.drawable.a20);
        images.add(a20);
        ImagesViewModel a21 = new ImagesViewModel(R.drawable.a21);
        images.add(a21);
        ImagesViewModel a22 = new ImagesViewModel(R.drawable.a22);
        images.add(a22);
        ImagesViewModel a23 = new ImagesViewModel(R.drawable.a23);
        images.add(a23);
        ImagesViewModel a24 = new ImagesViewModel(R.drawable.a24);
        images.add(a24);
        ImagesViewModel a25 = new ImagesViewModel(R.drawable.a25);
        images.add(a25);
        // a100 lands at index 26, after a25 (index 25), which shifts a26 to index 27.
        ImagesViewModel a100 = new ImagesViewModel(R.drawable.a100);
        images.add(a100);
        ImagesViewModel a26 = new ImagesViewModel(R.drawable.a26);
        images.add(a26);
        ImagesViewModel a27 = new ImagesViewModel(R.drawable.a27);
        images.add(a27);
        ImagesViewModel a28 = new ImagesViewModel(R.drawable.a28);
        images.add(a28);
        ImagesViewModel a29 = new ImagesViewModel(R.drawable.a29);
        images.add(a29);
        // a94 follows a29, so every image from a30 onward sits two places after its number minus
        // one; for example, a30 is at index 31.
        ImagesViewModel a94 = new ImagesViewModel(R.drawable.a94);
        images.add(a94);
        ImagesViewModel a30 = new ImagesViewModel(R.drawable.a30);
        images.add(a30);
        ImagesViewModel a31 = new ImagesViewModel(R.drawable.a31);
        images.add(a31);
        ImagesViewModel a32 = new ImagesViewModel(R.drawable.a32);
        images.add(a32);
        ImagesViewModel a33 = new ImagesViewModel(R.drawable.a33);
        images.add(a33);
        ImagesViewModel a34 = new ImagesViewModel(R.drawable.a34);
        images.add(a34);
        ImagesViewModel a35 = new ImagesViewModel(R.drawable.a35);
        images.add(a35);
        ImagesViewModel a36 = new ImagesViewModel(R.drawable.a36);
        images.add(a36);
        ImagesViewModel a37 = new ImagesViewModel(R.drawable.a37);
        images.add(a37);
        ImagesViewModel a38 = new ImagesViewModel(R.drawable.a38);
        images.add(a38);
        ImagesViewModel a39 = new ImagesViewModel(R.drawable.a39);
        images.add(a39);
        ImagesViewModel a40 = new ImagesViewModel(R.drawable.a40);
        images.add(a40);
        ImagesViewModel a41 = new ImagesViewModel(R.drawable.a41);
        images.add(a41);
        ImagesViewModel a42 = new ImagesViewModel(R.drawable.a42);
        images.add(a42);
        ImagesViewModel a43 = new ImagesViewModel(R.drawable.a43);
        images.add(a43);
        ImagesViewModel a44 = new ImagesViewModel(R.drawable.a44);
        images.add(a44);
        ImagesViewModel a45 = new ImagesViewModel(R.drawable.a45);
        images.add(a45);
        ImagesViewModel a46 = new ImagesViewModel(R.drawable.a46);
        images.add(a46);
        ImagesViewModel a47 = new ImagesViewModel(R.drawable.a47);
        images.add(a47);
        ImagesViewModel a48 = new ImagesViewModel(R.drawable.a48);
        images.add(a48);
        ImagesViewModel a49 = new ImagesViewModel(R.drawable.a49);
        images.add(a49);
        ImagesViewModel a50 = new ImagesViewModel(R.drawable.a50);
        images.add(a50);
        ImagesViewModel a51 = new ImagesViewModel(R.drawable.a51);
        images.add(a51);
        ImagesViewModel a52 = new ImagesViewModel(R.drawable.a52);
        images.add(a52);
        ImagesViewModel a53 = new ImagesViewModel(R.drawable.a53);
        images.add(a53);
        ImagesViewModel a54 = new ImagesViewModel(R.drawable.a54);
        images.add(a54);
        ImagesViewModel a55 = new ImagesViewModel(R.drawable.a55);
        images.add(a55);
        ImagesViewModel a56 = new ImagesViewModel(R.drawable.a56);
        images.add(a56);
        ImagesViewModel a57 = new ImagesViewModel(R.drawable.a57);
        images.add(a57);
        ImagesViewModel a58 = new ImagesViewModel(R.drawable.a58);
        images.add(a58);
        ImagesViewModel a59 = new ImagesViewModel(R.drawable.a59);
        images.add(a59);
        ImagesViewModel a60 = new ImagesViewModel(R.drawable.a60);
        images.add(a60);
        ImagesViewModel a61 = new ImagesViewModel(R.drawable.a61);
        images.add(a61);
        ImagesViewModel a62 = new ImagesViewModel(R.drawable.a62);
        images.add(a62);
        ImagesViewModel a63 = new ImagesViewModel(R.drawable.a63);
        images.add(a63);
        // a99 follows a63, adding a third early insert; from a64 onward each image sits three
        // places after its number minus one.
        ImagesViewModel a99 = new ImagesViewModel(R.drawable.a99);
        images.add(a99);
        ImagesViewModel a64 = new ImagesViewModel(R.drawable.a64);
        images.add(a64);
        ImagesViewModel a65 = new ImagesViewModel(R.drawable.a65);
        images.add(a65);
        ImagesViewModel a66 = new ImagesViewModel(R.drawable.a66);
        images.add(a66);
        ImagesViewModel a67 = new ImagesViewModel(R.drawable.a67);
        images.add(a67);
        ImagesViewModel a68 = new ImagesViewModel(R.drawable.a68);
        images.add(a68);
        ImagesViewModel a69 = new ImagesViewModel(R.drawable.a69);
        images.add(a69);
        // a95 follows a69, so a70 through a93 sit four places after their number minus one; for
        // example, a93 is at index 96.
        ImagesViewModel a95= new ImagesViewModel(R.drawable.a95);
        images.add(a95);
        ImagesViewModel a70 = new ImagesViewModel(R.drawable.a70);
        images.add(a70);
        ImagesViewModel a71 = new ImagesViewModel(R.drawable.a71);
        images.add(a71);
        ImagesViewModel a72 = new ImagesViewModel(R.drawable.a72);
        images.add(a72);
        ImagesViewModel a73 = new ImagesViewModel(R.drawable.a73);
        images.add(a73);
        ImagesViewModel a74 = new ImagesViewModel(R.drawable.a74);
        images.add(a74);
        ImagesViewModel a75 = new ImagesViewModel(R.drawable.a75);
        images.add(a75);
        ImagesViewModel a76 = new ImagesViewModel(R.drawable.a76);
        images.add(a76);
        ImagesViewModel a77 = new ImagesViewModel(R.drawable.a77);
        images.add(a77);
        ImagesViewModel a78 = new ImagesViewModel(R.drawable.a78);
        images.add(a78);
        ImagesViewModel a79 = new ImagesViewModel(R.drawable.a79);
        images.add(a79);
        ImagesViewModel a80 = new ImagesViewModel(R.drawable.a80);
        images.add(a80);
        ImagesViewModel a81 = new ImagesViewModel(R.drawable.a81);
        images.add(a81);
        ImagesViewModel a82 = new ImagesViewModel(R.drawable.a82);
        images.add(a82);
        ImagesViewModel a83 = new ImagesViewModel(R.drawable.a83);
        images.add(a83);
        ImagesViewModel a84 = new ImagesViewModel(R.drawable.a84);
        images.add(a84);
        ImagesViewModel a85 = new ImagesViewModel(R.drawable.a85);
        images.add(a85);
        ImagesViewModel a86 = new ImagesViewModel(R.drawable.a86);
        images.add(a86);
        ImagesViewModel a87 = new ImagesViewModel(R.drawable.a87);
        images.add(a87);
        ImagesViewModel a88 = new ImagesViewModel(R.drawable.a88);
        images.add(a88);
        ImagesViewModel a89 = new ImagesViewModel(R.drawable.a89);
        images.add(a89);
        ImagesViewModel a90 = new ImagesViewModel(R.drawable.a90);
        images.add(a90);
        ImagesViewModel a91 = new ImagesViewModel(R.drawable.a91);
        images.add(a91);
        ImagesViewModel a92 = new ImagesViewModel(R.drawable.a92);
        images.add(a92);
        ImagesViewModel a93 = new ImagesViewModel(R.drawable.a93);
        images.add(a93);
        // a97 and a98 fill the last two slots, indices 98 and 99, giving 100 entries in total.
        ImagesViewModel a97 = new ImagesViewModel(R.drawable.a97);
        images.add(a97);
        ImagesViewModel a98= new ImagesViewModel(R.drawable.a98);
        images.add(a98);
        // The adapter is created only after all 100 entries are added, so its first layout sees
        // the complete list. The application context is passed rather than the activity.
        recyclerView.setAdapter(new GalleryAdapter(images, getApplicationContext()));


    }

}
