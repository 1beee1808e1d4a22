/*
 * Shows a fixed set of drawable wallpapers in a two-column scrolling grid, and opens a slideshow
 * dialog at whichever image is tapped. When the view is created, the grid and its tap listener are
 * set up first. Then fetchImages fills the shared images list, and only after that does it attach
 * a GalleryAdapter built from that list. The tap handler sends the same images list to
 * SlideshowDialogFragment along with the tapped position, so grid order and the order the dialog
 * receives are identical. fetchImages needs recyclerView to be assigned already, so it can only
 * run after the findViewById step in onCreateView.
 */
package com.example.admin.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Fragment whose state is the images list and the RecyclerView found in its inflated layout; both
 * are reset each time onCreateView runs.
 */
public class Wallpaper_Tab extends Fragment {
    /**
     * onCreateView replaces this list with a fresh one before fetchImages refills it, so anything
     * put here before the view is created is dropped. Its insertion order defines the positions
     * that taps report and that the dialog receives.
     */
    public ArrayList<ImagesViewModel> images = new ArrayList<>();
    private String TAG = MainActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private GalleryAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching to the fragment manager; the inflated
        // view is only returned here.
        View view = inflater.inflate(R.layout.wallpaper_tab, container, false);
        RecyclerView.LayoutManager mLayoutManager;
        // The reset matters because onCreateView can run again on the same fragment instance when
        // its view is recreated. Without it, fetchImages would append a second copy of every
        // image, doubling the 178 entries to 356.
        images = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        // Two spans per row, so the 178 images loaded below fill 89 rows. Position p sits in row p
        // / 2 and column p % 2; for example, position 15 is row 7, right-hand column.
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Declares that adapter content changes do not change the RecyclerView's own size, which
        // lets it skip a full relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        // Taps are handled by a listener on the whole RecyclerView rather than by the adapter; the
        // ClickListener callbacks receive the tapped view and its position.
        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getActivity(), recyclerView, new GalleryAdapter.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The whole list goes in as one Serializable value alongside the index, so the
                // dialog gets every image plus the index of the one tapped. The keys images and
                // position must match wherever these arguments are read.
                Bundle bundle = new Bundle();
                bundle.putSerializable("images", images);
                // Position is an index into images in insertion order, not the number in the
                // drawable name. Position 15 holds a96 and position 16 holds a16.
                bundle.putInt("position", position);
                // The click animation is started and not awaited; the dialog is shown in the same
                // call, so both run at once.
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.image_click));

                // show slideshow dialog
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
                // Arguments are attached before show so they are already in place when the dialog
                // is created.
                newFragment.setArguments(bundle);
                // show adds the dialog under the tag slideshow and commits the transaction begun
                // above, so no separate commit call is needed.
                newFragment.show(ft, "slideshow");
            }
            // Long presses produce no action here; only a plain tap opens the dialog.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Must come after the findViewById call, because fetchImages ends by setting the adapter
        // on recyclerView. It also runs after the listener is attached, so the grid responds to
        // taps as soon as items appear.
        fetchImages();
        return view;
    }

    /**
     * Appends one ImagesViewModel per drawable resource id, 178 in all, covering a1 through a178
     * once each. It then attaches a new GalleryAdapter over the filled list. It only adds and
     * never clears, so it relies on images being empty when called, as onCreateView ensures.
     */
    public void fetchImages() {
        ImagesViewModel e = new ImagesViewModel( R.drawable.a1);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a2);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a3);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a4);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a5);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a6);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a7);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a8);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a9);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a10);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a11);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a12);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a13);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a14);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a15);
        images.add(e);
        // a96 sits between a15 and a16. a100, a94, a99, a95, a97 and a98 are likewise placed out
        // of numeric order, so from index 15 onward a grid position no longer equals the drawable
        // number minus one.
        e=new ImagesViewModel( R.drawable.a96);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a16);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a17);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a18);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a19);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a20);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a21);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a22);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a23);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a24);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a25);
        images.add(e);
        // a100 lands at position 26, between a25 at 25 and a26 at 27.
        e=new ImagesViewModel( R.drawable.a100);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a26);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a27);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a28);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a29);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a94);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a30);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a31);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a32);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a33);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a34);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a35);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a36);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a37);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a38);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a39);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a40);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a41);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a42);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a43);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a44);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a45);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a46);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a47);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a48);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a49);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a50);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a51);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a52);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a53);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a54);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a55);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a56);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a57);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a58);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a59);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a60);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a61);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a62);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a63);
        images.add(e);
        // a99 takes position 67, after a63 at 66, pushing a64 to 68.
        e=new ImagesViewModel( R.drawable.a99);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a64);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a65);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a66);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a67);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a68);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a69);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a95);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a70);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a71);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a72);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a73);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a74);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a75);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a76);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a77);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a78);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a79);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a80);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a81);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a82);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a83);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a84);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a85);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a86);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a87);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a88);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a89);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a90);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a91);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a92);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a93);
        images.add(e);
        // a97 and a98 take positions 98 and 99, after a93, which closes the out-of-order entries.
        e=new ImagesViewModel( R.drawable.a97);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a98);
        images.add(e);
        // From here a101 to a178 follow in numeric order, so position p holds a(p+1) for p from
        // 100 to 177. For example, position 100 is a101 and position 177 is a178.
        e=new ImagesViewModel( R.drawable.a101);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a102);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a103);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a104);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a105);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a106);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a107);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a108);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a109);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a110);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a111);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a112);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a113);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a114);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a115);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a116);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a117);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a118);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a119);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a120);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a121);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a122);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a123);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a124);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a125);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a126);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a127);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a128);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a129);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a130);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a131);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a132);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a133);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a134);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a135);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a136);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a137);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a138);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a139);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a140);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a141);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a142);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a143);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a144);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a145);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a146);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a147);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a148);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a149);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a150);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a151);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a152);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a153);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a154);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a155);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a156);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a157);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a158);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a159);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a160);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a161);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a162);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a163);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a164);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a165);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a166);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a167);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a168);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a169);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a170);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a171);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a172);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a173);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a174);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a175);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a176);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a177);
        images.add(e);
        e=new ImagesViewModel( R.drawable.a178);
        images.add(e);
        // The adapter is built only after every add, using the fragment's context. The list passed
        // is the same images field that the tap handler puts in the dialog's arguments, so a
        // tapped position indexes the same entry the grid shows there.
        recyclerView.setAdapter(new GalleryAdapter(images, getContext()));


    }

}
