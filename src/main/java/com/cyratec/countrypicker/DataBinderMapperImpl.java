/*
 * Resolves data-binding layout resource ids and view tags to the generated binding classes for
 * three layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant. The root view's tag is then checked against the expected layout/<name>_0 string, and a
 * matching tag yields a new binding implementation. getLayoutId goes the other way, from tag to
 * layout id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies lists the base adapters mapper alongside this one.
 */
package com.cyratec.countrypicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyratec.countrypicker.databinding.CellDialogFilteringBindingImpl;
import com.cyratec.countrypicker.databinding.DialogFilterBindingImpl;
import com.cyratec.countrypicker.databinding.DialogPopupDescriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CELLDIALOGFILTERING = 1;

    private static final int LAYOUT_DIALOGFILTER = 2;

    private static final int LAYOUT_DIALOGPOPUPDESCRIPTION = 3;

    /**
     * Maps layout resource id to local constant; SparseIntArray.get returns 0 for a missing key,
     * which is why the constants start at 1 and 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyratec.countrypicker.R.layout.cell_dialog_filtering, LAYOUT_CELLDIALOGFILTERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyratec.countrypicker.R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyratec.countrypicker.R.layout.dialog_popup_description, LAYOUT_DIALOGPOPUPDESCRIPTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layout ids read 0 and skip straight to the null return.
        if(localizedLayoutId > 0) {
            // The tag is compared below with the expected layout string; an untagged view of a
            // known layout throws rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CELLDIALOGFILTERING: {
                    // Each layout accepts only its single _0 tag; any other tag on a known layout
                    // throws IllegalArgumentException naming the received tag.
                    if("layout/cell_dialog_filtering_0".equals(tag)) {
                        return new CellDialogFilteringBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cell_dialog_filtering is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFILTER: {
                    if("layout/dialog_filter_0".equals(tag)) {
                        return new DialogFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOPUPDESCRIPTION: {
                    if("layout/dialog_popup_description_0".equals(tag)) {
                        return new DialogPopupDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup_description is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Null or empty arrays give null before views[0] is read, which avoids an index error.
            if(views == null || views.length == 0) {
                return null;
            }
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // For the three known layouts this overload also ends here once the tag check passes, so
        // it builds no binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 give null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids to their names; 1 is the model variable checked as BR.model by the
     * cell binding.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Inverse of the tag strings checked in getDataBinder and used by getLayoutId; keys must match
     * those strings exactly.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/cell_dialog_filtering_0", com.cyratec.countrypicker.R.layout.cell_dialog_filtering);
            sKeys.put("layout/dialog_filter_0", com.cyratec.countrypicker.R.layout.dialog_filter);
            sKeys.put("layout/dialog_popup_description_0", com.cyratec.countrypicker.R.layout.dialog_popup_description);
        }
    }
}
