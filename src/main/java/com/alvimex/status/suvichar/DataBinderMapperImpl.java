/*
 * Resolves Android data-binding requests for the app's layouts: given a layout resource id and an
 * inflated root view, it picks the matching generated binding class and constructs it. Two static
 * tables drive this. layoutIds turns a resource id into a dense index from 1 to 25 for the switch
 * in getDataBinder, and InnerLayoutIdLookup turns a root view's "layout/<name>_0" tag back into a
 * resource id. getDataBinder checks the root view's tag against the expected string before
 * building anything, so a view whose tag names a different layout is rejected. Adding a layout
 * means an entry in both tables plus a new switch case, all kept in agreement.
 */
package com.alvimex.status.suvichar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityStatusBinding;
import app.binding.AppInfoBindingImpl;
import app.binding.BankFormBindingImpl;
import app.binding.ItemImageListBindingImpl;
import app.binding.ItemImgListBindingImpl;
import app.binding.DownloadCardBindingImpl;
import app.binding.HomeFestivalBinding;
import app.binding.HomeListBindingImpl;
import app.binding.HomeWebBinding;
import app.binding.ImageTitleItemBindingImpl;
import app.binding.ItemImageBinding;
import app.binding.ItemProfileBinding;
import app.binding.ItemStatusCategoryBindingImpl;
import app.binding.ItemStatusListBindingImpl;
import app.binding.ItemStatusSliderBindingImpl;
import app.binding.ItemTitleBinding;
import app.binding.LoaderBinding;
import app.binding.LottieCardBindingImpl;
import app.binding.LottieItemBindingImpl;
import app.binding.PermissionBindingImpl;
import app.binding.NoInternetBindingImpl;
import app.binding.PhotoViewerBindingImpl;
import app.binding.StatusItemBinding;
import app.binding.StatusListBindingImpl;
import app.binding.ShreeKashtbhanjanDevBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the two static tables are filled once during class initialization and
 * only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal index used by getDataBinder
    private static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
        // reserved to mean "not one of these layouts"; for example activity_app_error maps to 1
        // and item_status_slider to 25.
        layoutIds.put(R.layout.activity_app_error, 1);
        layoutIds.put(R.layout.activity_app_update, 2);
        layoutIds.put(R.layout.activity_download_image, 3);
        layoutIds.put(R.layout.activity_image_list, 4);
        layoutIds.put(R.layout.activity_like_status, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_new_app, 7);
        layoutIds.put(R.layout.activity_no_internet, 8);
        layoutIds.put(R.layout.activity_permission, 9);
        layoutIds.put(R.layout.activity_privacy_policy, 10);
        layoutIds.put(R.layout.activity_shree_kashtbhanjan_dev, 11);
        layoutIds.put(R.layout.activity_splash, 12);
        layoutIds.put(R.layout.activity_status, 13);
        layoutIds.put(R.layout.activity_upload_status, 14);
        layoutIds.put(R.layout.ad_item, 15);
        layoutIds.put(R.layout.dialog_menu, 16);
        layoutIds.put(R.layout.item_catgory, 17);
        layoutIds.put(R.layout.item_catgory2, 18);
        layoutIds.put(R.layout.item_home_festival_images, 19);
        layoutIds.put(R.layout.item_home_festival_status, 20);
        layoutIds.put(R.layout.item_img_list, 21);
        layoutIds.put(R.layout.item_img_list2, 22);
        layoutIds.put(R.layout.item_status_catgory, 23);
        layoutIds.put(R.layout.item_status_list, 24);
        layoutIds.put(R.layout.item_status_slider, 25);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh one-element list on each call, holding a new instance of the library's
        // base-adapters mapper, which the data-binding runtime can consult alongside this mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id comes back as 0, skips the switch and ends in the null return at
        // the bottom, so a layout not listed in the static block yields null rather than an
        // exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag cannot be matched against any expected name, so it is
            // rejected with a RuntimeException instead of falling through to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<layout name>_0" for its own layout and
            // constructs one binding class; any other tag throws IllegalArgumentException naming
            // the layout and the tag received. The binding class names do not always echo the
            // layout names, and this switch alone decides the pairing. There is no default branch,
            // but only indices 1 to 25 are ever stored, and each of them has a case.
            switch (localizedLayoutId) {
                case  1: {
                    // Trace: a call with R.layout.activity_app_error finds index 1; a root tag of
                    // "layout/activity_app_error_0" yields a LottieCardBindingImpl, while a tag of
                    // "layout/activity_app_update_0" throws.
                    if ("layout/activity_app_error_0".equals(tag)) {
                        return new LottieCardBindingImpl(bindingComponent, view);
                    }
                    // The message prints whatever tag object was found, which shows which layout
                    // the view actually came from.
                    throw new IllegalArgumentException("The tag for activity_app_error is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_app_update_0".equals(tag)) {
                        return new LottieItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_download_image_0".equals(tag)) {
                        return new PhotoViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_download_image is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_image_list_0".equals(tag)) {
                        return new HomeListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_like_status_0".equals(tag)) {
                        return new StatusListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_like_status is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new HomeFestivalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_new_app_0".equals(tag)) {
                        return new ItemProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_app is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_no_internet_0".equals(tag)) {
                        return new NoInternetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_privacy_policy_0".equals(tag)) {
                        return new HomeWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_shree_kashtbhanjan_dev_0".equals(tag)) {
                        return new ShreeKashtbhanjanDevBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shree_kashtbhanjan_dev is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new LoaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_status_0".equals(tag)) {
                        return new ActivityStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_upload_status_0".equals(tag)) {
                        return new BankFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_status is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/ad_item_0".equals(tag)) {
                        return new DownloadCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/dialog_menu_0".equals(tag)) {
                        return new AppInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_catgory_0".equals(tag)) {
                        return new ItemTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catgory is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/item_catgory2_0".equals(tag)) {
                        return new ImageTitleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catgory2 is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/item_home_festival_images_0".equals(tag)) {
                        return new ItemImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_festival_images is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_home_festival_status_0".equals(tag)) {
                        return new StatusItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_festival_status is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/item_img_list_0".equals(tag)) {
                        return new ItemImgListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img_list is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/item_img_list2_0".equals(tag)) {
                        return new ItemImageListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img_list2 is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_status_catgory_0".equals(tag)) {
                        return new ItemStatusCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_status_catgory is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_status_list_0".equals(tag)) {
                        return new ItemStatusListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_status_list is invalid. Received: " + tag);
                }
                // Index 25 matches the last entry of the static block; a new layout takes the next
                // index here and in both tables.
                case  25: {
                    if ("layout/item_status_slider_0".equals(tag)) {
                        return new ItemStatusSliderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_status_slider is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from layoutIds, since every case above either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which guarantees views[0] exists
        // below.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is examined, and only to reject a missing tag. For a known
        // layout with a tagged first view, as for an unknown layout, the method still returns
        // null, so this overload never produces a binding: every path ends in null or an
        // exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag of the form "layout/<name>_0"; 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Touching sKeys here first initializes InnerLayoutIdLookup. For example
        // "layout/item_status_list_0" gives R.layout.item_status_list, while
        // "layout/item_status_list_1" or a null tag finds no entry and so gives 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing, because returning the Integer directly for a
        // missing key would throw NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The layouts declare no variables, so the only BR id is _all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example 0 gives "_all", while 1 or -1 gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Holder class: its static block runs on first use of sKeys rather than when
     * DataBinderMapperImpl loads, so the tag table is built only when getLayoutId is first called.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // Keys are the exact root-view tags compared in getDataBinder, and values are the
            // resource ids used as keys of layoutIds. A layout added to one table without the
            // other makes getLayoutId and getDataBinder disagree about it.
            sKeys.put("layout/activity_app_error_0", R.layout.activity_app_error);
            sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
            sKeys.put("layout/activity_download_image_0", R.layout.activity_download_image);
            sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
            sKeys.put("layout/activity_like_status_0", R.layout.activity_like_status);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_new_app_0", R.layout.activity_new_app);
            sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            sKeys.put("layout/activity_shree_kashtbhanjan_dev_0", R.layout.activity_shree_kashtbhanjan_dev);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_status_0", R.layout.activity_status);
            sKeys.put("layout/activity_upload_status_0", R.layout.activity_upload_status);
            sKeys.put("layout/ad_item_0", R.layout.ad_item);
            sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
            sKeys.put("layout/item_catgory_0", R.layout.item_catgory);
            sKeys.put("layout/item_catgory2_0", R.layout.item_catgory2);
            sKeys.put("layout/item_home_festival_images_0", R.layout.item_home_festival_images);
            sKeys.put("layout/item_home_festival_status_0", R.layout.item_home_festival_status);
            sKeys.put("layout/item_img_list_0", R.layout.item_img_list);
            sKeys.put("layout/item_img_list2_0", R.layout.item_img_list2);
            sKeys.put("layout/item_status_catgory_0", R.layout.item_status_catgory);
            sKeys.put("layout/item_status_list_0", R.layout.item_status_list);
            sKeys.put("layout/item_status_slider_0", R.layout.item_status_slider);
        }
    }
}
