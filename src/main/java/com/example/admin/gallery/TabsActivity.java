/*
 * Hosts the two gallery tabs in a ViewPager whose FragmentPagerAdapter creates a Wallpaper_Tab for
 * page 0 and a Sticker_Tab for any other page, titling pages from string resources.
 */
package com.example.admin.gallery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows Wallpaper_Tab and Sticker_Tab as the two pages of a ViewPager, titled in its tab strip.
 */
public class TabsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ViewPager pager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown tab is resumed; the adapter
        // calls getItem only for a page whose fragment the manager does not already hold.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new Wallpaper_Tab() : new Sticker_Tab();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_wallpapers : R.string.tab_stickers);
            }
        });
    }
}
