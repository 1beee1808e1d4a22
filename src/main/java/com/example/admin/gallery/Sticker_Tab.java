/*
 * Shows a two-column scrolling grid of 100 bundled drawable images and opens a slideshow dialog at
 * the tapped image. onCreateView inflates the layout, resets the shared images list, and sets up
 * the RecyclerView's grid and tap handling. It then calls fetchImages, which fills that list in
 * order and attaches GalleryAdapter_Sticker to it. The grid adapter and the tap handler read the
 * same images list, so an adapter position is also an index into the list sent to the slideshow.
 * fetchImages relies on recyclerView already being assigned, so it must run after the view lookup.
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

public class Sticker_Tab extends Fragment {

    /**
     * Holds one ImagesViewModel per sticker in display order. The adapter is built on this list
     * and the tap handler serializes it, so its order defines both grid positions and slideshow
     * indices.
     */
    public ArrayList<ImagesViewModel> images = new ArrayList<>();
    private String TAG = MainActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private GalleryAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View view= inflater.inflate(R.layout.wallpaper_tab,container,false);

        // Starts from an empty list each time the view is created. onCreateView can run again for
        // the same fragment instance when its view is rebuilt, and without this reset fetchImages
        // would append a second set of 100 entries.
        images=new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        // Span count 2 lays items out in two columns, so list index 0 is top-left, 1 is top-right
        // and 2 begins the second row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes do not make it re-measure itself.
        recyclerView.setHasFixedSize(true);

        // The listener is given the RecyclerView and the ClickListener below, whose onClick
        // receives the tapped item's position.
        recyclerView.addOnItemTouchListener(new GalleryAdapter.RecyclerTouchListener(getActivity(), recyclerView,
                new GalleryAdapter.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        // The images field is read when the tap happens, so the dialog gets the
                        // list as filled by fetchImages, not the empty list that existed when this
                        // listener was created.
                        Bundle bundle = new Bundle();
                        // The whole list goes with the tapped position so the slideshow can start
                        // at that image and page to the others; a tap on the third cell sends
                        // position 2.
                        bundle.putSerializable("images", images);
                        bundle.putInt("position", position);
                        // Plays the image_click animation on the tapped cell; startAnimation
                        // returns at once, so the dialog opens without waiting for it.
                        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.image_click));
                        // Uses the activity's fragment manager, so the dialog is added to the
                        // activity rather than to this fragment's child manager.
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        SlideshowDialogFragment_Stickers newFragment = SlideshowDialogFragment_Stickers.newInstance();
                        newFragment.setArguments(bundle);
                        // show() adds the dialog under the tag "slideshow" and commits the
                        // transaction itself, so no separate commit is needed.
                        newFragment.show(transaction, "slideshow");
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

        // Runs last because fetchImages fills the freshly reset list and sets the adapter on
        // recyclerView, which must already be assigned above.
        fetchImages();

        return view;
    }

    /**
     * Fills the list with the bundled sticker drawables and attaches the adapter.
     */
    public void fetchImages() {

        // A single variable is reused; each add stores a new object, so reassigning the variable
        // does not change earlier entries.
        ImagesViewModel image;
        // Insertion order is display order: b1 becomes index 0, the top-left cell.
        image =  new ImagesViewModel(R.drawable.b1);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b2);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b3);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b4);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b5);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b6);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b7);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b8);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b9);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b10);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b11);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b12);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b13);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b14);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b15);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b16);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b17);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b18);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b19);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b20);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b21);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b22);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b23);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b24);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b25);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b26);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b27);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b28);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b29);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b30);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b31);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b32);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b33);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b34);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b35);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b36);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b37);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b38);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b39);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b40);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b41);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b42);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b43);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b44);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b45);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b46);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b47);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b48);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b49);
        images.add(image);

        // b50 lands at index 49, the right column of row 25 (row = index / 2 + 1, column = index %
        // 2).
        image =  new ImagesViewModel(R.drawable.b50);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b51);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b52);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b53);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b54);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b55);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b56);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b57);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b58);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b59);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b60);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b61);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b62);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b63);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b64);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b65);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b66);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b67);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b68);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b69);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b70);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b71);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b72);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b73);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b74);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b75);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b76);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b77);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b78);
        images.add(image);
        // b79 sits at index 78, the left column of row 40.
        image =  new ImagesViewModel(R.drawable.b79);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b80);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b81);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b82);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b83);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b84);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b85);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b86);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b87);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b88);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b89);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b90);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b91);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b92);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b93);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b94);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b95);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b96);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b97);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b98);
        images.add(image);

        image =  new ImagesViewModel(R.drawable.b99);
        images.add(image);

        // b100 is the last entry at index 99, so the list holds exactly 100 items and the grid has
        // 50 full rows.
        image =  new ImagesViewModel(R.drawable.b100);
        images.add(image);



        // Setting the adapter after the list is full means the first layout already sees all 100
        // items. The adapter takes this same list object, keeping grid positions and slideshow
        // indices aligned.
        recyclerView.setAdapter(new GalleryAdapter_Sticker(images, getContext()));
    }



}
