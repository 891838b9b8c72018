/*
 * Checks the generated data-binding code for the picker's cell layout and the toString output of
 * two spec classes. The mapper test inflates the cell through DataBindingUtil. It then calls
 * DataBinderMapperImpl directly with root tags that are wrong, missing, or belong to a layout the
 * mapper does not own. The cell test binds a Country and then null, reading six texts, the check
 * box and the info icon. The specs test pins the exact toString output.
 */
package com.cyratec.countrypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;
import com.cyratec.countrypicker.databinding.CellDialogFilteringBinding;
import com.cyratec.countrypicker.databinding.CellDialogFilteringBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picker's data-binding mapper and cell binding, and its specs' texts. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The runtime reaches the library mapper through the app's; it checks the root tag. */
    @Test
    public void mapperBindsCellByTagAndRejectsOthers() {
        // An Impl instance shows the runtime's mapper chain found this library's layout.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_dialog_filtering, null, false)
                instanceof CellDialogFilteringBindingImpl);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // A root tag belonging to another layout.
        view.setTag("layout/dialog_filter_0");
        // A tag that does not match the requested layout is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.cell_dialog_filtering));
        view.setTag(null);
        // With no tag at all, the mapper throws before it checks the layout.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.cell_dialog_filtering)).getMessage());
        // An id this mapper does not own returns null instead of throwing, so another mapper can
        // handle it.
        assertNull(mapper.getDataBinder(null, view, com.ca.watsappstatussaver.R.layout.activity_main));
        assertEquals(R.layout.cell_dialog_filtering, mapper.getLayoutId("layout/cell_dialog_filtering_0"));
        // Only the known tag maps to the layout id. An unknown suffix yields 0.
        assertEquals(0, mapper.getLayoutId("layout/cell_dialog_filtering_1"));
    }

    /** A bound cell shows the country; a null model leaves empty texts, an unchecked box and the info icon. */
    @Test
    public void boundCellShowsCountry() {
        CellDialogFilteringBinding cell = CellDialogFilteringBinding.inflate(LayoutInflater.from(context));
        // The six strings appear in the texts in constructor order. The two true flags leave the
        // box checked and the info icon hidden.
        cell.setModel(new Country("Norway", "NO", "+47", "Norwegian Krone", "NOK", "Oslo", true, true));
        cell.executePendingBindings();
        assertEquals("Norway NO +47 Norwegian Krone NOK Oslo", texts(cell));
        assertTrue(cell.cellDialogFilterCb.isChecked());
        assertEquals(View.GONE, cell.cellDialogFilterInfo.getVisibility());

        cell.setModel(null);
        cell.executePendingBindings();
        // Six empty texts joined by single spaces give exactly five spaces.
        assertEquals("     ", texts(cell));
        assertFalse(cell.cellDialogFilterCb.isChecked());
        assertEquals(View.VISIBLE, cell.cellDialogFilterInfo.getVisibility());
    }

    /**
     * Joins the six cell texts with one space each, in layout field order.
     */
    private static String texts(CellDialogFilteringBinding c) {
        return c.cellDialogFilteringName.getText() + " " + c.cellDialogFilteringSname.getText() + " "
                + c.cellDialogFilteringPrefix.getText() + " " + c.cellDialogFilteringCurrency.getText() + " "
                + c.cellDialogFilteringScurrency.getText() + " " + c.cellDialogFilteringCapital.getText();
    }

    @Test
    public void specsToString() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(10, 20);
        // 0xFF000000 as a signed int is -16777216, which is why toString prints that value. The
        // layout params print through their own toString.
        assertEquals("CountrySequence(sequence=1, weight=2.0, spaceLeft=0.5, visible=true, tSize=14.0, tColor=-16777216, tBold=false, lparams=" + lp + ")",
                new CountrySequence(1, 2f, 0.5f, true, 14f, 0xFF000000, false, lp).toString());
        assertEquals("CountryTVSpec(size=12.5, color=7, bold=true)", new CountryTVSpec(12.5f, 7, true).toString());
    }
}
