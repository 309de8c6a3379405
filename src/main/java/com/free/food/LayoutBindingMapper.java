/*
 * Turns an inflated layout's root view into its binding object. The layout resource id is looked
 * up in a table to get a small index, and the view's tag is checked against the expected
 * layout/<name>_0 string. The matching binding class is then built with the given component.
 * Layouts not in the table give null, while a known layout with a missing or wrong tag throws.
 */
package com.free.food;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.binding.AdUnifiedBinding;
import com.free.food.binding.ActivityStaticSubCategoryBinding;
import com.free.food.binding.AlarmBindingImpl;
import com.free.food.binding.AlarmListBindingImpl;
import com.free.food.binding.CategoriesListBinding;
import com.free.food.binding.CustomAlarmBindingImpl;
import com.free.food.binding.EnterBindingImpl;
import com.free.food.binding.FavoriteBinding;
import com.free.food.binding.FavoriteRowBindingImpl;
import com.free.food.binding.FavoriteSubCategoryRowBindingImpl;
import com.free.food.binding.ProductDetailBinding;
import com.free.food.binding.RowAlarmListBinding;
import com.free.food.binding.RowCategoriesListBinding;
import com.free.food.binding.SearchBinding;
import com.free.food.binding.StaticCategoryBinding;
import com.free.food.binding.StaticHomeRowBindingImpl;
import com.free.food.binding.SubCategoryItemBinding;
import com.lowcost.apartments.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutBindingMapper extends DataBinderMapper {

    // layout resource id -> internal layout index
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, which the
        // lookups below treat as an unknown layout. The 17 entries exactly fill the initial
        // capacity of 17.
        LAYOUT_IDS.put(R.layout.activity_alarm, 1);
        LAYOUT_IDS.put(R.layout.activity_alarm_list, 2);
        LAYOUT_IDS.put(R.layout.activity_custom_alarm, 3);
        LAYOUT_IDS.put(R.layout.activity_enter, 4);
        LAYOUT_IDS.put(R.layout.activity_favorite, 5);
        LAYOUT_IDS.put(R.layout.activity_home, 6);
        LAYOUT_IDS.put(R.layout.activity_product_detail, 7);
        LAYOUT_IDS.put(R.layout.activity_search, 8);
        LAYOUT_IDS.put(R.layout.activity_static_category, 9);
        LAYOUT_IDS.put(R.layout.activity_static_sub_category, 10);
        LAYOUT_IDS.put(R.layout.ad_unified, 11);
        LAYOUT_IDS.put(R.layout.row_alarm_list, 12);
        LAYOUT_IDS.put(R.layout.row_categories_list, 13);
        LAYOUT_IDS.put(R.layout.row_favorite_list, 14);
        LAYOUT_IDS.put(R.layout.row_favorite_sub_category_list, 15);
        LAYOUT_IDS.put(R.layout.row_static_home_list, 16);
        LAYOUT_IDS.put(R.layout.row_static_sub_category_list, 17);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single base adapters mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Registers the data binding library's base adapters mapper as a dependency of this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id never put in the table yields 0, skips the switch and reaches the final
        // return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag records which layout variant the root view came from; each case below
            // accepts only the _0 variant of its own layout.
            Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched, so this throws instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals, so a tag of another type or one naming
            // another layout throws IllegalArgumentException, with a message naming the layout and
            // the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    // Example: a root tagged layout/activity_alarm_0 gets an AlarmBindingImpl,
                    // while a tag of layout/activity_alarm_1 throws.
                    if ("layout/activity_alarm_0".equals(tag)) {
                        return new AlarmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_alarm_list_0".equals(tag)) {
                        return new AlarmListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_custom_alarm_0".equals(tag)) {
                        return new CustomAlarmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_alarm is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_enter_0".equals(tag)) {
                        return new EnterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
                }
                // activity_favorite is built with FavoriteBinding, with no Impl suffix, unlike
                // row_favorite_list further down.
                case  5: {
                    if ("layout/activity_favorite_0".equals(tag)) {
                        return new FavoriteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
                }
                // activity_home is bound with CategoriesListBinding; the binding class names here
                // do not always follow the layout names, so check this table before renaming
                // either.
                case  6: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new CategoriesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_product_detail_0".equals(tag)) {
                        return new ProductDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_static_category_0".equals(tag)) {
                        return new StaticCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_static_category is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_static_sub_category_0".equals(tag)) {
                        return new ActivityStaticSubCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_static_sub_category is invalid. Received: " + tag);
                }
                // ad_unified is the only layout in the table whose name starts with neither
                // activity_ nor row_.
                case  11: {
                    if ("layout/ad_unified_0".equals(tag)) {
                        return new AdUnifiedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/row_alarm_list_0".equals(tag)) {
                        return new RowAlarmListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_alarm_list is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/row_categories_list_0".equals(tag)) {
                        return new RowCategoriesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_categories_list is invalid. Received: " + tag);
                }
                // row_favorite_list and row_favorite_sub_category_list map to Impl classes, as do
                // the alarm, alarm list, custom alarm, enter and static home row layouts; the
                // other entries map to classes without that suffix.
                case  14: {
                    if ("layout/row_favorite_list_0".equals(tag)) {
                        return new FavoriteRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_favorite_list is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/row_favorite_sub_category_list_0".equals(tag)) {
                        return new FavoriteSubCategoryRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_favorite_sub_category_list is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/row_static_home_list_0".equals(tag)) {
                        return new StaticHomeRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_static_home_list is invalid. Received: " + tag);
                }
                // row_static_sub_category_list is bound with SubCategoryItemBinding, whose name
                // does not follow the layout's.
                case  17: {
                    if ("layout/row_static_sub_category_list_0".equals(tag)) {
                        return new SubCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_static_sub_category_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, since every known index has a case
        // that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag on a known layout throws, as in
            // the single-view overload.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a known layout with a tag ends here, so this overload returns null for every input
        // that does not throw.
        return null;
    }
}
